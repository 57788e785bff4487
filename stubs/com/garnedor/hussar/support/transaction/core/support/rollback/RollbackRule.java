// Stands in for the platform's RollbackRule, which no registry serves.
package com.garnedor.hussar.support.transaction.core.support.rollback;

import org.springframework.transaction.interceptor.RollbackRuleAttribute;

/**
 * Rolls back on the given exception class and its subclasses.
 */
public class RollbackRule extends RollbackRuleAttribute {

    public RollbackRule(Class<?> exceptionClass) {
        super(exceptionClass);
    }
}
