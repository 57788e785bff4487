/*
 * Checks QueryUtils.hasProcessDefinitionKey. It must give false for null, an unfiltered query or
 * an empty key list. It must give true once an exact, like, like-ignore-case or non-empty in-list
 * key filter is set.
 */
package org.activiti.engine.query;

import java.util.Collections;

import junit.framework.TestCase;

import org.activiti.engine.impl.HistoricTaskInstanceQueryImpl;

public class QueryUtilsTest extends TestCase {

  public void testHasProcessDefinitionKey() {
    assertFalse(QueryUtils.hasProcessDefinitionKey(null));
    assertFalse(QueryUtils.hasProcessDefinitionKey(new HistoricTaskInstanceQueryImpl()));
    // An empty key list counts as no filter.
    assertFalse(hasKey(new HistoricTaskInstanceQueryImpl().processDefinitionKeyIn(Collections.<String>emptyList())));

    assertTrue(hasKey(new HistoricTaskInstanceQueryImpl().processDefinitionKey("oneTask")));
    assertTrue(hasKey(new HistoricTaskInstanceQueryImpl().processDefinitionKeyLike("one%")));
    assertTrue(hasKey(new HistoricTaskInstanceQueryImpl().processDefinitionKeyLikeIgnoreCase("ONE%")));
    assertTrue(hasKey(new HistoricTaskInstanceQueryImpl().processDefinitionKeyIn(Collections.singletonList("oneTask"))));
  }

  private static boolean hasKey(Object query) {
    // The builder result arrives as Object and is cast to the implementation type the method is
    // called with; a result of another class would throw ClassCastException.
    return QueryUtils.hasProcessDefinitionKey((HistoricTaskInstanceQueryImpl) query);
  }
}
