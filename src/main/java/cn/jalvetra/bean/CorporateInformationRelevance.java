package cn.jalvetra.bean;

/*
 * 商户提供企业资质服务
 * 使用时只需要把result换成自己JavaBean就可以了
 */
public class CorporateInformationRelevance extends AllResultObjectClass<CorporateInformationEntity> {
}
