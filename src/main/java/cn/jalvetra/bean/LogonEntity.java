/*
 * Carries the request data for a login as a mutable bean. Three fields start from shared values
 * read when each instance is created, and the rest stay null until set. toString prints them all,
 * with the password replaced by a mask.
 */
package cn.jalvetra.bean;

import cn.jalvetra.Constants;

/**
 * 请求登录信息
 */
public class LogonEntity {
	/**
	 * Copied from StataicHttpEntiy.clientvalid when the instance is constructed, so a later change
	 * to that static value only affects instances created afterwards.
	 */
	private String clientvalid = StataicHttpEntiy.clientvalid;
	private String username;
	private String password;
	private String flag_from;
	private String client;

	private String sessionid;
	private String id_branch_master;
	/**
	 * Like safelogin, this defaults from Constants. A setter can override it for one request
	 * without changing the shared constant.
	 */
	private String flag_login = Constants.LOGIN_FLAG; // 登录标识 1,user表id 2,user_login表id'
	private String version_client; // 请求版本
	private String safelogin = Constants.LOGIN_FLAG_ENCRYPTION; // 是否开启登录密码加密

	public String getSafelogin() {
		return safelogin;
	}

	public void setSafelogin(String safelogin) {
		this.safelogin = safelogin;
	}

	public String getFlag_login() {
		return flag_login;
	}

	public void setFlag_login(String flag_login) {
		this.flag_login = flag_login;
	}

	public String getId_branch_master() {
		return id_branch_master;
	}

	public void setId_branch_master(String id_branch_master) {
		this.id_branch_master = id_branch_master;
	}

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
		// The password prints as ****** when it is set and as null when it is not. For example,
		// "abc" gives password='******' and an unset password gives password='null', so toString
		// never puts the real text into a log.
		return "LogonEntity[" + "clientvalid='" + clientvalid + '\''
				+ ", username='" + username + '\'' + ", password='" + (password == null ? null : "******")
				+ '\'' + ", flag_from='" + flag_from + '\'' + ", client='"
				+ client + '\'' + ", sessionid='" + sessionid + '\''
				+ ", id_branch_master='" + id_branch_master + '\''
				+ ", flag_login='" + flag_login + '\'' + ", version_client='"
				+ version_client + '\'' + ", safelogin='" + safelogin + '\'' + ']';
	}
}
