/*
 * Result typed to CustomerRankResultTwo, adding no members of its own.
 */
package cn.jalvetra.bean;

public class ClienteleRankSubclass extends Result<CustomerRankResultTwo> {

}
