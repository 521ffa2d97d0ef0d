/*
 * Each getConnection call reads wsd.properties from the classpath root, loads the MariaDB JDBC
 * driver and opens a new connection from the resolved settings. The caller owns the connection and
 * must close it.
 */
package persistency;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * JDBC connection to the WSD database on MariaDB. Host, port, database, user and password come
 * from the setting wsd.properties; a system property of the same name takes its place.
 */
public class ServerConnection {

	public Connection getConnection() throws IOException, SQLException, ClassNotFoundException {
		Properties settings = new Properties();
		// getResourceAsStream returns null when the resource is absent, and load then throws
		// NullPointerException.
		InputStream in = ServerConnection.class.getResourceAsStream("/wsd.properties");
		settings.load(in);
		in.close();
		Class.forName("org.mariadb.jdbc.Driver");
		String url = "jdbc:mariadb://" + setting(settings, "wsd.host") + ":"
				+ setting(settings, "wsd.port") + "/" + setting(settings, "wsd.database");
		return DriverManager.getConnection(url, setting(settings, "wsd.user"),
				setting(settings, "wsd.password"));
	}

	private static String setting(Properties settings, String name) {
		// A system property wins over the file. If neither one is set, the result is null, and
		// string concatenation puts the text null into the URL.
		return System.getProperty(name, settings.getProperty(name));
	}
}
