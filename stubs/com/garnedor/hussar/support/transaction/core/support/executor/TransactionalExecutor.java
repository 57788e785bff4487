// Stands in for the platform's TransactionalExecutor, which no registry serves.
package com.garnedor.hussar.support.transaction.core.support.executor;

import com.garnedor.hussar.support.transaction.core.support.TransactionInfo;

/**
 * Work that a transactional template runs in the transaction its info describes.
 */
public interface TransactionalExecutor {

    Object execute() throws Throwable;

    TransactionInfo getTransactionInfo();
}
