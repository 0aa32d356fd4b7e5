package cn.jalvetra.supplier.entity;

/**客户详情继承公共结果类
 * 
 *@作用  客户详情类
 */
public class CorporateInformationRelevance extends AllResultObjectClass<CorporateInformationEntity>{

}
