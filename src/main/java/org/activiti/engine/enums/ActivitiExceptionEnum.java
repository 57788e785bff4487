/*
 * Lists workflow error cases, each holding an internationalisation code that getMessage resolves
 * through LocaleMessageUtils for the caller's current locale. Each code is spelled the same as its
 * constant's name.
 */
package org.activiti.engine.enums;

import com.garnedor.hussar.workflow.util.LocaleMessageUtils;

/**
 * <p>
 * 流程异常枚举类
 * </p>
 *
 */
public enum ActivitiExceptionEnum{

    /**
     * 异常：任务id为空
     */
    ACTIVITI_TASK_ID_IS_NULL("ACTIVITI_TASK_ID_IS_NULL"),

    /**
     * 异常：任务不存在
     */
    ACTIVITI_TASK_NOT_EXIST("ACTIVITI_TASK_NOT_EXIST"),

    /**
     * 异常：任务被挂起
     */
    ACTIVITI_TASK_SUSPENDED("ACTIVITI_TASK_SUSPENDED"),

    /**
     * 异常：任务转派方式不能有或条件
     */
    ACTIVITI_TASKENTRUSTUSER_METHOD_NOT_SUPPORT_OR_CONDITIONS("ACTIVITI_TASKENTRUSTUSER_METHOD_NOT_SUPPORT_OR_CONDITIONS"),

    /**
     * 异常：任务状态方式不能有或条件
     */
    ACTIVITI_TASKSTATE_METHOD_NOT_SUPPORT_OR_CONDITIONS("ACTIVITI_TASKSTATE_METHOD_NOT_SUPPORT_OR_CONDITIONS"),

    /**
     * 异常：任务委托方式不能有或条件
     */
    ACTIVITI_ENTRUSTTASK_METHOD_NOT_SUPPORT_OR_CONDITIONS("ACTIVITI_ENTRUSTTASK_METHOD_NOT_SUPPORT_OR_CONDITIONS"),

    /**
     * 异常：流程被挂起
     */
    ACTIVITI_SUSPENDED("ACTIVITI_SUSPENDED"),
    
    /**
     *异常：无此属性
     */
    ACTIVITI_CANNOT_FIND_PROPERTY("ACTIVITI_CANNOT_FIND_PROPERTY");


    /**
     * 异常信息的国际化编码
     */
    private String code;

    ActivitiExceptionEnum(String code) {
        this.code = code;
    }

    public String getMessage() {
        return LocaleMessageUtils.getMessage(code);
    }

    /**
     * Despite its name, this replaces the lookup code, not the text, on a shared enum constant.
     * Every later getMessage call on that constant, from any thread, then resolves the new key.
     */
    public void setMessage(String code) {
        this.code = code;
    }
}
