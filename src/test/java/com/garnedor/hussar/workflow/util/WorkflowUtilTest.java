/*
 * JUnit 3 tests for the workflow utilities. A static block builds a Spring context with a message
 * source before any test runs. One test checks that ActivitiExceptionEnum messages follow the
 * LocaleContextHolder locale and that an unknown code fails. The other checks that
 * BpmActivityExceptionUtil rethrows the exact exception instance.
 */
package com.garnedor.hussar.workflow.util;

import java.util.Locale;

import junit.framework.TestCase;

import org.activiti.engine.ActivitiException;
import org.activiti.engine.enums.ActivitiExceptionEnum;
import org.springframework.context.NoSuchMessageException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ResourceBundleMessageSource;

public class WorkflowUtilTest extends TestCase {

  static {
    // The static block runs once, when the class loads, so every test finds the message source and
    // the scanned components in place.
    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
    messageSource.setBasename("i18n/messages");
    messageSource.setDefaultEncoding("UTF-8");
    // Without the system-locale fallback, the English lookup resolves to the base file on any
    // machine.
    messageSource.setFallbackToSystemLocale(false);
    context.getBeanFactory().registerSingleton("messageSource", messageSource);
    context.scan("com.garnedor.hussar");
    context.refresh();
  }

  public void testExceptionMessages() {
    ActivitiExceptionEnum notExist = ActivitiExceptionEnum.ACTIVITI_TASK_NOT_EXIST;
    LocaleContextHolder.setLocale(Locale.ENGLISH);
    assertEquals("The task does not exist", notExist.getMessage());
    LocaleContextHolder.setLocale(Locale.SIMPLIFIED_CHINESE);
    assertEquals("任务不存在", notExist.getMessage());

    // This changes the shared enum constant for the whole JVM, which is why the finally block
    // restores the original code.
    notExist.setMessage("NO_SUCH_CODE");
    try {
      notExist.getMessage();
      fail("expected NoSuchMessageException");
    } catch (NoSuchMessageException e) {
      // expected
    } finally {
      notExist.setMessage("ACTIVITI_TASK_NOT_EXIST");
      // Clears this thread's locale so later tests on the same thread do not inherit the Chinese
      // locale.
      LocaleContextHolder.resetLocaleContext();
    }
  }

  public void testThrowBpmException() {
    ActivitiException exception = new ActivitiException("failed");
    try {
      BpmActivityExceptionUtil.throwBpmException(exception);
      fail("expected the exception to be thrown");
    } catch (ActivitiException e) {
      // assertSame checks identity, so a wrapped or copied exception would fail.
      assertSame(exception, e);
    }
  }
}
