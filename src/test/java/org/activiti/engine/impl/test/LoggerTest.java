/*
 * Logs non-ASCII text at debug and info level from a test that asserts nothing.
 */
package org.activiti.engine.impl.test;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerTest extends PluggableActivitiTestCase {

  final static Logger logger = LoggerFactory.getLogger(LoggerTest.class);

  public void testLogger() {
    // This shows only if the SLF4J backend enables debug for this logger.
    logger.debug("心情不好。");
    logger.info("心情很不好。");
  }
}
