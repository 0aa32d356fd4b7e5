/*
 * Binds AllResultListClass to CustomerRankResultTwo and adds nothing of its own.
 */
package cn.jalvetra.supplier.entity;

public class ClienteleRankSubclass extends AllResultListClass<CustomerRankResultTwo> {

	
	
}
