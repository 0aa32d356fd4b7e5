/*
 * Serializable list result of ClientResultEntity, with all behaviour inherited from
 * CommonalityListSuperclass.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

public class ClientResult extends CommonalityListSuperclass<ClientResultEntity> implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
