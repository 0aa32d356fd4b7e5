/*
 * Carries the fields of a login request: username, password, source, client, client version and an
 * optional session id. clientvalid is filled in from StataicHttpEntiy.clientvalid whenever an
 * instance is created and can be overwritten with its setter. Nothing here checks that required
 * fields are set.
 */
package cn.jalvetra.supplier.entity;

public class LogonEntity {
	/**
	 * Copied once, when the object is created; reassigning the static value later does not change
	 * instances that already exist.
	 */
	private String clientvalid = StataicHttpEntiy.clientvalid;
    private String username;//登录请求必须字段 用户名
    private String password;//登录请求必须字段
    private String flag_from;
    private String client;
    private String version_client;
    
    private String sessionid;

	public String getSessionid() {
		return sessionid;
	}
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	public String getClientvalid() {
		return clientvalid;
	}
	public void setClientvalid(String clientvalid) {
		this.clientvalid = clientvalid;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getFlag_from() {
		return flag_from;
	}
	public void setFlag_from(String flag_from) {
		this.flag_from = flag_from;
	}
	public String getClient() {
		return client;
	}
	public void setClient(String client) {
		this.client = client;
	}
	public String getVersion_client() {
		return version_client;
	}
	public void setVersion_client(String version_client) {
		this.version_client = version_client;
	}
	@Override
	public String toString() {
		// Prints the password as six asterisks when one is set and as null otherwise, so this text
		// never contains the stored password.
		return "LogonEntity [clientvalid=" + clientvalid + ", username=" + username + ", password=" + (password == null ? null : "******")
				+ ", flag_from=" + flag_from + ", client=" + client + ", version_client=" + version_client + "]";
	}

    
}
