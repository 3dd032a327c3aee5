/*
 * Accepts a handler without keeping it, and only reports through d_2.a.c that registration failed.
 */
package crash.breadcrumbs;

import ca.q_2;

import z9.d_2;

public final class LoggingBreadcrumbsListener implements BreadcrumbsListener {
  public final void registerHandler(q_2 paramBreadcrumbsHandler) {
    d_2.a.c("Could not register handler for breadcrumbs events.", null);
  }
}
