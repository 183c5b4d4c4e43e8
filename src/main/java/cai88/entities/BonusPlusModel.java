package cai88.entities;

/**
 * 加奖规则
 */
public class BonusPlusModel {
    /**
     * Both fields start as empty strings rather than null.
     */
    public String play="";//投注类型 SPF RQSPF
    public String bonus="";//加奖奖金 例如 6-7
}
