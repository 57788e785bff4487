package org.activiti.engine.task;

/**
 * 委托人这一栏委托类型字段
 */
public class EntrustType {
	        // 主动委托
	        public final static String PRIOR_ENTRUST="1";
}
