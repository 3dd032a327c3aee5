/*
 * Lets a q_2 handler be handed to a breadcrumbs listener.
 */
package crash.breadcrumbs;

import ca.q_2;

public interface BreadcrumbsListener {
  void registerHandler(q_2 paramBreadcrumbsHandler);
}
