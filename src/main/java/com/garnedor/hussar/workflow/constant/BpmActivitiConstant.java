package com.garnedor.hussar.workflow.constant;

/**
 * @Description : 常量类
 * @Program Name :com.garnedor.hussar.workflow.constant.BpmActivitiConstant
 */
public class BpmActivitiConstant {

    /**
     * 流程变量中传入机构id的key值
     */
    public final static String BPM_WORKFLOW_PROCESS_ORGAN_ID = "BPM_WORKFLOW_PROCESS_ORGAN_ID";

}
