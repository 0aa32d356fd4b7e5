/*
 * Binds Result's type parameter to UserOrderSetupSubclass and adds no members.
 */
package cn.jalvetra.bean;

public class UserOrderSetupSuperclass extends Result<UserOrderSetupSubclass> {

}
