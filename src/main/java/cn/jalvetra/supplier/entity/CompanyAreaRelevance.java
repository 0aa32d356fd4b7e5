package cn.jalvetra.supplier.entity;

/**返回区域关联列表
 * 
 *@作用  区域返回实体类
 */
public class CompanyAreaRelevance extends CommonalityListSuperclass<CompanyAreaEntity> {

}
