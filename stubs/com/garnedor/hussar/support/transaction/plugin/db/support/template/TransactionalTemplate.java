// Stands in for the platform's TransactionalTemplate, which no registry serves.
package com.garnedor.hussar.support.transaction.plugin.db.support.template;

import com.garnedor.hussar.support.transaction.core.support.TransactionInfo;
import com.garnedor.hussar.support.transaction.core.support.executor.TransactionalExecutor;

import java.util.ArrayList;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.interceptor.RuleBasedTransactionAttribute;

/**
 * Runs an executor in a transaction of the given transaction manager.
 */
public class TransactionalTemplate {

    private final PlatformTransactionManager transactionManager;

    public TransactionalTemplate(PlatformTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    /**
     * Commits when the executor returns; when it throws, rolls back where a rollback rule matches
     * (Spring's default rule where none does), commits otherwise, and rethrows.
     */
    public Object execute(TransactionalExecutor executor) throws Throwable {
        TransactionInfo txInfo = executor.getTransactionInfo();
        RuleBasedTransactionAttribute attribute = new RuleBasedTransactionAttribute(
                Propagation.valueOf(txInfo.getPropagation().name()).value(), new ArrayList<>(txInfo.getRollbackRules()));
        TransactionStatus status = transactionManager.getTransaction(attribute);
        Object result;
        try {
            result = executor.execute();
        } catch (Throwable e) {
            if (attribute.rollbackOn(e)) {
                transactionManager.rollback(status);
            } else {
                transactionManager.commit(status);
            }
            throw e;
        }
        transactionManager.commit(status);
        return result;
    }
}
