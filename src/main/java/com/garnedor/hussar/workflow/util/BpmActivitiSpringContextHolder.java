/*
 * Spring component that stores the application context in a static field when Spring hands it
 * over, so static code can fetch beans by type.
 */
package com.garnedor.hussar.workflow.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * @Description : 持有Spring上下文，供静态代码获取Bean
 * @Program Name :com.garnedor.hussar.workflow.util.BpmActivitiSpringContextHolder
 */
@Component
public class BpmActivitiSpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    public static <T> T getBean(Class<T> requiredType) {
        // Before the context has set this class up, the field is null and the call throws
        // NullPointerException; Spring throws if there is no bean of the type or more than one.
        return applicationContext.getBean(requiredType);
    }
}
