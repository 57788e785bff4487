package com.garnedor.hussar.workflow.engine.bsp.exception.service;

import org.activiti.engine.ActivitiException;

/**
 * @Description : 暴露Activiti异常操作的接口类
 * @Program Name :com.garnedor.hussar.workflow.engine.bsp.exception.service.BpmActivityExceptionService
 */
public interface BpmActivityExceptionService {

    /**
     * 抛出异常信息
     *
     * @param cause
     */
    void throwBpmException(ActivitiException cause);

    /**
     * 输出活动异常信息
     *
     * @param cause
     */
    void pushExceptionMessage(ActivitiException cause);
}
