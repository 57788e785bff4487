// Stands in for the platform's TransactionInfo, which no registry serves.
package com.garnedor.hussar.support.transaction.core.support;

import com.garnedor.hussar.support.transaction.core.enums.Propagation;
import com.garnedor.hussar.support.transaction.core.support.rollback.RollbackRule;

import java.util.Set;

/**
 * What a transactional executor asks of the transaction it runs in.
 */
public class TransactionInfo {

    private Propagation propagation;

    private int lockRetryInternal;

    private int lockRetryTimes;

    private Set<RollbackRule> rollbackRules;

    public Propagation getPropagation() {
        return propagation;
    }

    public void setPropagation(Propagation propagation) {
        this.propagation = propagation;
    }

    public void setLockRetryInternal(int lockRetryInternal) {
        this.lockRetryInternal = lockRetryInternal;
    }

    public void setLockRetryTimes(int lockRetryTimes) {
        this.lockRetryTimes = lockRetryTimes;
    }

    public Set<RollbackRule> getRollbackRules() {
        return rollbackRules;
    }

    public void setRollbackRules(Set<RollbackRule> rollbackRules) {
        this.rollbackRules = rollbackRules;
    }
}
