/*
 * Inserts null at the front of the caller's list for each completed call, so the list size counts
 * successes.
 */
package app.feed;

import java.util.ArrayList;

import n9.a_2;

public class ResultCollectorN implements FeedApi.VoidCallback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public ResultCollectorN(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess() {
    results.add(0, null);
    listener.a(results);
  }
  
  @Override
  public void onFailure(Throwable error) {
    // Failure hands listener.a FeedApi.failureList(error) rather than the list.
    listener.a(FeedApi.failureList(error));
  }
}
