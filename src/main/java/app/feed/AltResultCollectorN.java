/*
 * Casts each success result to FeedApi.Page, puts it at the front of the list given at
 * construction and hands that list to listener.a.
 */
package app.feed;

import java.util.ArrayList;

import n9.a_2;

public class AltResultCollectorN implements FeedApi.Callback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public AltResultCollectorN(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Object result) {
    addPage((FeedApi.Page) result);
  }
  
  @Override
  public void onFailure(Throwable error) {
    listener.a(FeedApi.failureList(error));
  }
  
  public void addPage(FeedApi.Page page) {
    // Index 0 keeps newest first: pages p1 then p2 leave [p2, p1].
    results.add(0, page);
    listener.a(results);
  }
}
