/*
 * Specializes AllResultObjectClass with String as its type argument and adds nothing.
 */
package cn.jalvetra.bean;

public class OrderDetailsEditClazz extends AllResultObjectClass<String> {
}
