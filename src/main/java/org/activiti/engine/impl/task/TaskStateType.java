/*
 * Checks whether a task state string is one of three transfer or delegation codes; the two object
 * overloads read the state and defer to the string check.
 */
package org.activiti.engine.impl.task;

import org.activiti.engine.history.HistoricTaskInstance;
import org.activiti.engine.task.IdentityLink;

/**
 * 任务转办或委派类型
 */
public final class TaskStateType {
  public static final String PRIOR_ENTRUST = "1";

  public static final String TRANSFER_TASK = "2";

  public static final String MULTI_TRANSFER = "3";

  /**
   * 判断是否是转办任务
   */
  public static boolean isEntrust(String taskState) {
    // Calling equals on the constants makes a null state return false instead of throwing.
    return (PRIOR_ENTRUST.equals(taskState) || TRANSFER_TASK.equals(taskState) || MULTI_TRANSFER.equals(taskState));
  }

  public static boolean isEntrust(IdentityLink identityLink) {
    // A null link throws NullPointerException here.
    String taskState = identityLink.getTaskState();
    return isEntrust(taskState);
  }

  public static boolean isEntrust(HistoricTaskInstance historicTaskInstance) {
    String taskState = historicTaskInstance.getTaskState();
    return isEntrust(taskState);
  }

}
