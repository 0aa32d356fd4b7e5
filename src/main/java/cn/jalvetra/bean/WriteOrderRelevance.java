/*
 * Binds AllResultObjectClass's type parameter to WriteOrderSubclassBean and declares nothing else.
 */
package cn.jalvetra.bean;

public class WriteOrderRelevance extends AllResultObjectClass<WriteOrderSubclassBean> { //  定单关联商品品项

}
