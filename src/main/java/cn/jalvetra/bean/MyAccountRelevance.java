/*
 * Fixes the type parameter of AllResultObjectClass to MyAccountEntity without adding members.
 */
package cn.jalvetra.bean;

public class MyAccountRelevance extends AllResultObjectClass<MyAccountEntity> {
}
