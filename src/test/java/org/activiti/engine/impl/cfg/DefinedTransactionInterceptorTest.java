/*
 * Runs against the pluggable Activiti test engine. One test checks that ordinary commands commit
 * their work. The other checks that a command which throws after writing has that write rolled
 * back.
 */
package org.activiti.engine.impl.cfg;

import java.sql.PreparedStatement;

import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.test.PluggableActivitiTestCase;

public class DefinedTransactionInterceptorTest extends PluggableActivitiTestCase {

  /**
   * A single user task means each started instance leaves exactly one open task.
   */
  static final String ONE_TASK_PROCESS = "<definitions xmlns='http://www.omg.org/spec/BPMN/20100524/MODEL'"
      + " targetNamespace='test'><process id='oneTask' isExecutable='true'>"
      + "<startEvent id='start'/><sequenceFlow id='f1' sourceRef='start' targetRef='task'/>"
      + "<userTask id='task'/><sequenceFlow id='f2' sourceRef='task' targetRef='end'/>"
      + "<endEvent id='end'/></process></definitions>";

  public void testCommandsCommit() {
    String deploymentId = repositoryService.createDeployment().addString("oneTask.bpmn20.xml", ONE_TASK_PROCESS).deploy().getId();
    runtimeService.startProcessInstanceByKey("oneTask");
    runtimeService.startProcessInstanceByKey("oneTask");
    // Two starts leave two open tasks.
    assertEquals(2, taskService.createTaskQuery().count());

    // Completing one task ends its instance, which takes the count from 2 to 1.
    taskService.complete(taskService.createTaskQuery().list().get(0).getId());
    assertEquals(1, taskService.createTaskQuery().count());

    // With cascade set to true, the instances and history are deleted too, so later tests on the
    // shared engine start clean.
    repositoryService.deleteDeployment(deploymentId, true);
  }

  public void testFailingCommandRollsBack() {
    final IllegalStateException failure = new IllegalStateException("fail after write");
    try {
      managementService.executeCommand(new Command<Void>() {
        public Void execute(CommandContext commandContext) {
          try {
            // The insert uses the command's own connection so it runs in the same transaction as
            // the command.
            PreparedStatement statement = commandContext.getDbSqlSession().getSqlSession().getConnection()
                .prepareStatement("insert into ACT_GE_PROPERTY (NAME_, VALUE_, REV_) values (?, ?, ?)");
            statement.setString(1, "rolledBack");
            statement.setString(2, "yes");
            statement.setInt(3, 1);
            statement.executeUpdate();
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          // The failure is thrown only after the insert has run, so the test can tell whether the
          // write was undone.
          throw failure;
        }
      });
      fail("expected the command to throw");
    } catch (RuntimeException e) {
      // The exception reaching the caller wraps the thrown failure, so the test checks its cause.
      assertSame(failure, e.getCause());
    }
    // ACT_GE_PROPERTY is read back here; a rolledBack entry would mean the insert was committed.
    assertFalse(managementService.getProperties().containsKey("rolledBack"));
  }
}
