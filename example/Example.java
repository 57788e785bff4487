/*
 * Starts a Spring context with a message source and scanned components, then builds an Activiti
 * engine on an in-memory H2 database whose commands run inside Spring-managed transactions. It
 * deploys a one-task process, starts two instances and prints the open tasks. It then shows
 * QueryUtils.hasProcessDefinitionKey before and after a key filter is set, prints one enum message
 * in two locales, and passes an exception through BpmActivityExceptionUtil. The context is
 * refreshed before any message lookup, and the engine is closed before the context.
 */
import com.garnedor.hussar.support.transaction.plugin.db.support.template.TransactionalTemplate;
import com.garnedor.hussar.workflow.util.BpmActivityExceptionUtil;

import java.util.Collections;
import java.util.Locale;

import org.activiti.engine.ActivitiException;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.enums.ActivitiExceptionEnum;
import org.activiti.engine.impl.HistoricTaskInstanceQueryImpl;
import org.activiti.engine.impl.cfg.DefinedTransactionInterceptor;
import org.activiti.engine.impl.cfg.StandaloneProcessEngineConfiguration;
import org.activiti.engine.impl.interceptor.CommandInterceptor;
import org.activiti.engine.query.QueryUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SimpleDriverDataSource;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;

public class Example {

    public static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
        messageSource.setBasename("i18n/messages");
        messageSource.setDefaultEncoding("UTF-8");
        // With false, a locale that has no bundle of its own falls back to the base messages file
        // rather than the JVM's default locale, so the output does not depend on the machine.
        messageSource.setFallbackToSystemLocale(false);
        // The singleton is registered under the name messageSource before refresh, because refresh
        // looks up a bean of that name to serve as the context's message source.
        context.getBeanFactory().registerSingleton("messageSource", messageSource);
        // The scan must come before refresh so the annotated components under this package are
        // created and wired.
        context.scan("com.garnedor.hussar");
        context.refresh();

        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; without it H2
        // would drop the schema when the last connection closes.
        SimpleDriverDataSource dataSource = new SimpleDriverDataSource(new org.h2.Driver(), "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1", "sa", "");
        StandaloneProcessEngineConfiguration configuration = new StandaloneProcessEngineConfiguration();
        // The proxy makes the engine's connections join the transaction that the
        // DataSourceTransactionManager binds on the same raw dataSource, so the engine's SQL
        // commits or rolls back with it.
        configuration.setDataSource(new TransactionAwareDataSourceProxy(dataSource));
        configuration.setTransactionsExternallyManaged(true);
        // "true" creates or updates the engine tables on build, which an empty in-memory database
        // needs.
        configuration.setDatabaseSchemaUpdate("true");
        configuration.setCustomPreCommandInterceptors(Collections.<CommandInterceptor>singletonList(
                new DefinedTransactionInterceptor(new TransactionalTemplate(new DataSourceTransactionManager(dataSource)))));
        ProcessEngine engine = configuration.buildProcessEngine();

        engine.getRepositoryService().createDeployment().addString("oneTask.bpmn20.xml",
                "<definitions xmlns='http://www.omg.org/spec/BPMN/20100524/MODEL' targetNamespace='example'>"
                + "<process id='oneTask' isExecutable='true'><startEvent id='start'/>"
                + "<sequenceFlow id='f1' sourceRef='start' targetRef='task'/><userTask id='task' name='Review'/>"
                + "<sequenceFlow id='f2' sourceRef='task' targetRef='end'/><endEvent id='end'/></process></definitions>").deploy();
        engine.getRuntimeService().startProcessInstanceByKey("oneTask");
        engine.getRuntimeService().startProcessInstanceByKey("oneTask");
        System.out.println("open tasks: " + engine.getTaskService().createTaskQuery().list());

        // The cast is needed because hasProcessDefinitionKey takes the implementation type.
        HistoricTaskInstanceQueryImpl query = (HistoricTaskInstanceQueryImpl) engine.getHistoryService().createHistoricTaskInstanceQuery();
        // Prints false here and true after the key is set below, as QueryUtilsTest asserts.
        System.out.println("query without key has key filter: " + QueryUtils.hasProcessDefinitionKey(query));
        query.processDefinitionKey("oneTask");
        System.out.println("query with key has key filter: " + QueryUtils.hasProcessDefinitionKey(query));

        LocaleContextHolder.setLocale(Locale.ENGLISH);
        System.out.println("English: " + ActivitiExceptionEnum.ACTIVITI_TASK_NOT_EXIST.getMessage());
        LocaleContextHolder.setLocale(Locale.SIMPLIFIED_CHINESE);
        // Under this locale WorkflowUtilTest expects the Chinese text, while under English it
        // expects "The task does not exist".
        String message = ActivitiExceptionEnum.ACTIVITI_TASK_NOT_EXIST.getMessage();
        System.out.println("Chinese: " + message);

        ActivitiException exception = new ActivitiException(message);
        BpmActivityExceptionUtil.pushExceptionMessage(exception);
        try {
            // The same instance is rethrown, so the identity check below appends its note.
            BpmActivityExceptionUtil.throwBpmException(exception);
        } catch (ActivitiException e) {
            System.out.println("thrown: " + e + (e == exception ? " (the exception passed in)" : ""));
        }
        engine.close();
        context.close();
    }
}
