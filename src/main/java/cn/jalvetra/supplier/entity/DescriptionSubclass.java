package cn.jalvetra.supplier.entity;

/**描述返回继承名称
 * 
 *@作用  返回实体类
 */
public class DescriptionSubclass extends AllResultObjectClass<DescriptionDataName>{

}
