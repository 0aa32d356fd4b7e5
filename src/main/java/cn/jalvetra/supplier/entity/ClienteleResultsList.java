/*
 * Binds the generic list superclass to ClienteleResulEntityTwo elements and adds no members of its
 * own.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

/**客户列表类继承公共List
 * 
 *@作用  客户列表类
 */
public class ClienteleResultsList extends CommonalityListSuperclass<ClienteleResulEntityTwo> implements Serializable{

	private static final long serialVersionUID = 1L;

}
