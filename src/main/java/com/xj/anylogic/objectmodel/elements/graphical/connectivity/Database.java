/*
 * Graphical element holding the settings for a database connection: type, file name or host and
 * database name, a full connection URL, a JDBC driver class, login credentials, a
 * connect-on-startup flag, and the time and status of the last test. Fields are plain storage,
 * with no validation, and this class makes no connection.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import java.util.Date;

public class Database extends AbstractGraphicalElement {
	private boolean connectOnStartup;
	/**
	 * All string settings start as empty strings rather than null, so readers can skip null checks
	 * unless a setter is handed null.
	 */
	private String connectionURL = "";
	private String databaseName = "";
	/**
	 * Defaults to MS_ACCESS when no type has been set.
	 */
	private DatabaseTypeEnum databaseType = DatabaseTypeEnum.MS_ACCESS;
	private String dbFileName = "";
	private String host = "";
	private String jdbcDriverClassName = "";
	private String login = "";
	private String password = "";
	/**
	 * Unlike the strings, testDate starts null, and its getter returns the stored Date object
	 * itself, which is mutable.
	 */
	private Date testDate;
	private String testStatus = "";

	public boolean isConnectOnStartup() {
		return connectOnStartup;
	}
	public void setConnectOnStartup(boolean connectOnStartup) {
		this.connectOnStartup = connectOnStartup;
	}

	public String getConnectionURL() {
		return connectionURL;
	}
	public void setConnectionURL(String connectionURL) {
		this.connectionURL = connectionURL;
	}

	public String getDatabaseName() {
		return databaseName;
	}
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public DatabaseTypeEnum getDatabaseType() {
		return databaseType;
	}
	public void setDatabaseType(DatabaseTypeEnum databaseType) {
		this.databaseType = databaseType;
	}

	public String getDbFileName() {
		return dbFileName;
	}
	public void setDbFileName(String dbFileName) {
		this.dbFileName = dbFileName;
	}

	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}

	public String getJdbcDriverClassName() {
		return jdbcDriverClassName;
	}
	public void setJdbcDriverClassName(String jdbcDriverClassName) {
		this.jdbcDriverClassName = jdbcDriverClassName;
	}

	public String getLogin() {
		return login;
	}
	public void setLogin(String login) {
		this.login = login;
	}

	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	public Date getTestDate() {
		return testDate;
	}
	public void setTestDate(Date testDate) {
		this.testDate = testDate;
	}

	public String getTestStatus() {
		return testStatus;
	}
	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}
}
