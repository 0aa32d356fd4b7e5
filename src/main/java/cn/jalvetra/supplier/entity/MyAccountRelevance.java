/*
 * Binds AllResultObjectClass to MyAccountEentity, keeping the type argument visible through
 * reflection.
 */
package cn.jalvetra.supplier.entity;

public class MyAccountRelevance extends AllResultObjectClass<MyAccountEentity> {
}
