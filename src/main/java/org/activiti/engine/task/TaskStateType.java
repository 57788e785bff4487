/*
 * Classifies the task state stored on identity links and historic task instances as one of three
 * delegation or transfer kinds. Both isEntrust overloads check the object's task state against the
 * same three string codes.
 */
package org.activiti.engine.task;

import org.activiti.engine.history.HistoricTaskInstance;

/**
 * 流程任务转交和委托使用
 * <p>转交和委托的类型,共有3种,分别是
 * <ol>
 *     <li><strong>prior_entrust</strong></li>
 *     <li><strong>transfer_task</strong></li>
 *     <li><strong>multi_transfer</strong></li>
 * </ol>
 */
public final class TaskStateType {
    /**
     * Codes are matched by exact string equality, so any other value counts as not entrusted.
     */
    public static final String PRIOR_ENTRUST = "1";
    public static final String TRANSFER_TASK = "2";
    public static final String MULTI_TRANSFER = "3";

    /**
     * 是否前向委托和前向任务转办
     * @param identityLink
     *  identityLink 对象
     * @return 任务状态是否为委托或转办
     */
    public static boolean isEntrust(IdentityLink identityLink){
        // The constant is the receiver of equals, so a null task state yields false instead of
        // throwing; a null identityLink still throws.
        return PRIOR_ENTRUST.equals(identityLink.getTaskState())
                || TRANSFER_TASK.equals(identityLink.getTaskState())
                || MULTI_TRANSFER.equals(identityLink.getTaskState());
    }

    /**
     * 是否前向委托和前向任务转办
     * @param historicTaskInstance
     *  HistoricTaskInstance 对象
     * @return 任务状态是否为委托或转办
     */
    public static boolean isEntrust(HistoricTaskInstance historicTaskInstance){
        // Same three-way check as the IdentityLink overload, so a new code must be added to both.
        return PRIOR_ENTRUST.equals(historicTaskInstance.getTaskState())
                || TRANSFER_TASK.equals(historicTaskInstance.getTaskState())
                || MULTI_TRANSFER.equals(historicTaskInstance.getTaskState());
    }
}
