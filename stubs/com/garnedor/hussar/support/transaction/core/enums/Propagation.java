// Stands in for the platform's transaction Propagation, which no registry serves.
package com.garnedor.hussar.support.transaction.core.enums;

/**
 * Transaction propagation; each constant carries the meaning of Spring's constant of the same name.
 */
public enum Propagation {
    REQUIRED,
    REQUIRES_NEW,
    NOT_SUPPORTED
}
