/*
 * Spring service for Activiti exceptions: one method rethrows the given exception unchanged, and
 * the other writes its message and stack trace to the error log.
 */
package com.garnedor.hussar.workflow.engine.bsp.exception.service.impl;

import com.garnedor.hussar.workflow.engine.bsp.exception.service.BpmActivityExceptionService;

import org.activiti.engine.ActivitiException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description : Activiti异常操作的实现类
 * @Program Name :com.garnedor.hussar.workflow.engine.bsp.exception.service.impl.BpmActivityExceptionServiceImpl
 */
@Service
public class BpmActivityExceptionServiceImpl implements BpmActivityExceptionService {

    private static Logger logger = LoggerFactory.getLogger(BpmActivityExceptionServiceImpl.class);

    @Override
    public void throwBpmException(ActivitiException cause) {
        // ActivitiException is unchecked, so no throws clause is needed; a null cause makes the
        // throw itself raise NullPointerException.
        throw cause;
    }

    @Override
    public void pushExceptionMessage(ActivitiException cause) {
        // Passing the exception as the last argument logs its stack trace, not only its message.
        logger.error(cause.getMessage(), cause);
    }
}
