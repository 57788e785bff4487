/*
 * Static wrapper that passes Activiti exceptions to the BpmActivityExceptionService bean, so
 * callers need no injected service.
 */
package com.garnedor.hussar.workflow.util;

import com.garnedor.hussar.workflow.engine.bsp.exception.service.BpmActivityExceptionService;

import org.activiti.engine.ActivitiException;

/**
 * @Description :  Activiti的异常工具类
 * @Program Name :com.garnedor.hussar.workflow.util.BpmActivityExceptionUtil
 */
public class BpmActivityExceptionUtil {

    /**
     * Looked up once, when this class is first initialized, so BpmActivitiSpringContextHolder must
     * be able to supply the bean by then.
     */
    private static BpmActivityExceptionService bpmActivityExceptionService = BpmActivitiSpringContextHolder.getBean(BpmActivityExceptionService.class);

    public static void throwBpmException(ActivitiException cause) {
        bpmActivityExceptionService.throwBpmException(cause);
    }

    public static void pushExceptionMessage(ActivitiException cause) {
        bpmActivityExceptionService.pushExceptionMessage(cause);
    }
}
