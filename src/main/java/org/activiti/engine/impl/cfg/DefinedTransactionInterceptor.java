/*
 * Runs each Activiti command inside a transaction managed by the injected TransactionalTemplate.
 * The template invokes the anonymous executor, which passes the command on to the next interceptor
 * in the chain and supplies transaction settings built from the command's config. Any Throwable
 * from the template is logged and rethrown unchecked.
 */
package org.activiti.engine.impl.cfg;

import com.garnedor.hussar.support.transaction.core.enums.Propagation;
import com.garnedor.hussar.support.transaction.core.support.TransactionInfo;
import com.garnedor.hussar.support.transaction.core.support.executor.TransactionalExecutor;
import com.garnedor.hussar.support.transaction.core.support.rollback.RollbackRule;
import com.garnedor.hussar.support.transaction.plugin.db.support.template.TransactionalTemplate;

import java.util.LinkedHashSet;
import java.util.Set;

import org.activiti.engine.ActivitiIllegalArgumentException;
import org.activiti.engine.impl.interceptor.AbstractCommandInterceptor;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义事务拦截器
 *
 */
public class DefinedTransactionInterceptor extends AbstractCommandInterceptor{

    private static Logger log = LoggerFactory.getLogger(DefinedTransactionInterceptor.class);

    private final TransactionalTemplate transactionalTemplate;

    public DefinedTransactionInterceptor(TransactionalTemplate transactionalTemplate){
        this.transactionalTemplate = transactionalTemplate;
    }

    @Override
    public <T> T execute(final CommandConfig commandConfig, final Command<T> command) {
        try {
            // The cast is unchecked; the result is whatever the next interceptor returned for this
            // command.
            return (T) this.transactionalTemplate.execute(new TransactionalExecutor() {
                @Override
                public Object execute() throws Throwable {
                    // next is the following interceptor, inherited from
                    // AbstractCommandInterceptor, so the rest of the chain runs within the
                    // template's transaction.
                    return next.execute(commandConfig, command);
                }

                @Override
                public TransactionInfo getTransactionInfo() {
                    TransactionInfo txInfo = new TransactionInfo();
                    // Propagation comes from the command, so REQUIRES_NEW on the config becomes
                    // Propagation.REQUIRES_NEW here.
                    txInfo.setPropagation(getPropagation(commandConfig));
                    txInfo.setLockRetryInternal(0);
                    // 60 * 1000 evaluates to 60000.
                    txInfo.setLockRetryTimes(60 * 1000);
                    Set<RollbackRule> rollbackRules = new LinkedHashSet<>();
                    // Exception is the sole rollback rule registered.
                    rollbackRules.add(new RollbackRule(Exception.class));
                    txInfo.setRollbackRules(rollbackRules);
                    return txInfo;
                }
            });
        } catch (Throwable e) {
            log.error("Activiti事务拦截执行异常", e);
            // Every Throwable, including RuntimeExceptions, is wrapped in a new RuntimeException,
            // so callers find the original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 转换事务传播机制
     */
    private Propagation getPropagation(CommandConfig config) {
        // A null propagation makes this enum switch throw NullPointerException before any case is
        // reached.
        switch (config.getTransactionPropagation()) {
            case NOT_SUPPORTED:
                return Propagation.NOT_SUPPORTED;
            case REQUIRED:
                return Propagation.REQUIRED;
            case REQUIRES_NEW:
                return Propagation.REQUIRES_NEW;
            default:
                throw new ActivitiIllegalArgumentException("Unsupported transaction propagation: " + config.getTransactionPropagation());
        }
    }

}
