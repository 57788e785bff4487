/*
 * Checks whether a historic task query filters by process definition key: exact, like,
 * case-insensitive like, or a non-empty key list.
 */
package org.activiti.engine.query;

import org.activiti.engine.impl.HistoricTaskInstanceQueryImpl;

/**
 * @see HistoricTaskInstanceQueryImpl
 */
public final class QueryUtils {

  public static boolean hasProcessDefinitionKey(  HistoricTaskInstanceQueryImpl query){
    // A null query counts as no key filter.
    if (query == null) {
      return false;
    }
    return query.getProcessDefinitionKey() != null || query.getProcessDefinitionKeyLike() != null || query.getProcessDefinitionKeyLikeIgnoreCase() != null || (query.getProcessDefinitionKeys() != null && !query.getProcessDefinitionKeys().isEmpty());
  }
}
