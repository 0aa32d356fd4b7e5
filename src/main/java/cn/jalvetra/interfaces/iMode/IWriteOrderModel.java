/*
 * Declares no members, so implementing it adds no obligations.
 */
package cn.jalvetra.interfaces.iMode;

public interface IWriteOrderModel {
}
