/*
 * Casts each success result to FeedApi.Record and inserts it at the front of the caller's list,
 * then passes that same list to listener.a.
 */
package app.feed;

import java.util.ArrayList;

import n9.a_2;

public class AltResultCollectorA implements FeedApi.Callback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public AltResultCollectorA(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Object result) {
    addRecord((FeedApi.Record) result);
  }
  
  @Override
  public void onFailure(Throwable error) {
    listener.a(FeedApi.failureList(error));
  }
  
  public void addRecord(FeedApi.Record record) {
    // Index 0 puts the newest entry first: records r1 then r2 leave the list as [r2, r1].
    results.add(0, record);
    listener.a(results);
  }
}
