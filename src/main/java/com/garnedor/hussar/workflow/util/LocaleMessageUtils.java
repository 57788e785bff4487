/*
 * Turns a message code into text for the current thread's locale, looking up the "messageSource"
 * bean by name from the Spring context on every call and logging the chosen locale at debug level.
 */
package com.garnedor.hussar.workflow.util;

import com.garnedor.hussar.platform.core.utils.SpringContextUtil;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

public class LocaleMessageUtils {

    private static Logger logger = LoggerFactory.getLogger(LocaleMessageUtils.class);

    public static String getMessage(String code) {
        MessageSource messageSource = (MessageSource) SpringContextUtil.getBean("messageSource");
        // LocaleContextHolder returns the locale bound to the current thread, or a default when
        // none is bound.
        Locale locale = LocaleContextHolder.getLocale();
        logger.debug("接口调用，语种：{}",locale.toString());
        return messageSource.getMessage(code, null, locale);
    }
}
