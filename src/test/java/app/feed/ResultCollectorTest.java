/*
 * Tests every collector by building it through a constructor reference, with a lambda listener
 * that records each list it is handed, then checking the shared list afterwards. Collectors that
 * take a result are grouped by the result type they are given, so each group gets a fitting value,
 * and collectors with no result value form their own group. On success, the result must go in at
 * index 0 and the shared list itself must be handed on. On failure, the shared list must stay
 * unchanged and a separate list holding the error's simple name and message must be handed on.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n9.a_2;
import org.junit.Test;

/** Runs each job through every collector of its kind, with a lambda as the listener. */
public class ResultCollectorTest {
  
  /**
   * Lets the two-argument constructors of the result collectors be stored as method references in
   * one list.
   */
  interface Maker {
    FeedApi.Callback make(ArrayList results, a_2.e_2 listener);
  }
  
  interface VoidMaker {
    FeedApi.VoidCallback make(ArrayList results, a_2.e_2 listener);
  }
  
  /**
   * Each group is passed one result value of the type named by its list in the tests below.
   */
  static final List<Maker> PAGES = Arrays.asList(ResultCollectorA::new, ResultCollectorB::new,
      ResultCollectorC::new, ResultCollectorD::new, ResultCollectorT::new, ResultCollectorU::new,
      ResultCollectorV::new, AltResultCollectorH::new, AltResultCollectorI::new,
      AltResultCollectorJ::new, AltResultCollectorK::new, AltResultCollectorN::new);
  static final List<Maker> RECORDS = Arrays.asList(AltResultCollectorA::new,
      AltResultCollectorB::new, AltResultCollectorC::new, AltResultCollectorD::new,
      AltResultCollectorL::new);
  static final List<Maker> THUMBNAILS = Arrays.asList(AltResultCollectorG::new);
  static final List<Maker> BOOKMARKS = Arrays.asList(ResultCollectorR::new);
  static final List<Maker> STRINGS = Arrays.asList(ResultCollectorI::new, ResultCollectorK::new,
      ResultCollectorL::new, ResultCollectorM::new, ResultCollectorO::new);
  static final List<Maker> LISTS = Arrays.asList(ResultCollectorF::new);
  static final List<VoidMaker> NO_VALUE = Arrays.asList(ResultCollectorE::new,
      ResultCollectorG::new, ResultCollectorH::new, ResultCollectorJ::new, ResultCollectorN::new,
      ResultCollectorP::new, ResultCollectorQ::new, ResultCollectorS::new,
      AltResultCollectorE::new, AltResultCollectorF::new, AltResultCollectorM::new);
  
  /** Checks that each collector puts the result at the head of the shared list and hands it on. */
  private static void assertInsertedAtHead(List<Maker> makers, Object result) {
    for (Maker maker : makers) {
      // Two starting elements show that the result goes in front rather than at the end, so a
      // result R gives [R, a, b].
      ArrayList shared = new ArrayList(Arrays.asList("a", "b"));
      ArrayList<ArrayList> handed = new ArrayList<>();
      // handed::add fits e_2 because its single method takes one ArrayList, so it records every
      // list the collector hands on.
      maker.make(shared, handed::add).onSuccess(result);
      assertEquals(Arrays.asList(result, "a", "b"), shared);
      assertEquals(1, handed.size());
      // The listener must get the shared list itself, not a copy.
      assertSame(shared, handed.get(0));
    }
  }
  
  @Test
  public void pageGoesToHeadOfSharedList() {
    assertInsertedAtHead(PAGES, new FeedApi.Page());
  }
  
  @Test
  public void recordGoesToHeadOfSharedList() {
    assertInsertedAtHead(RECORDS, new FeedApi.Record());
  }
  
  @Test
  public void thumbnailAndBookmarkGoToHeadOfSharedList() {
    assertInsertedAtHead(THUMBNAILS, new FeedApi.Thumbnail());
    assertInsertedAtHead(BOOKMARKS, new FeedApi.Bookmark());
  }
  
  @Test
  public void stringGoesToHeadOfSharedListEvenWhenNull() {
    assertInsertedAtHead(STRINGS, "title");
    // A null result must still be inserted rather than skipped.
    assertInsertedAtHead(STRINGS, null);
  }
  
  @Test
  public void listGoesInAsOneElement() {
    assertInsertedAtHead(LISTS, Arrays.asList("x", "y", "z"));
  }
  
  @Test
  public void noValueSuccessAddsNullEachTime() {
    for (VoidMaker maker : NO_VALUE) {
      ArrayList shared = new ArrayList(Arrays.asList("a"));
      ArrayList<ArrayList> handed = new ArrayList<>();
      FeedApi.VoidCallback callback = maker.make(shared, handed::add);
      callback.onSuccess();
      // A second call checks that each success inserts again at the head, so [a] becomes [null, a]
      // and then [null, null, a].
      callback.onSuccess();
      assertEquals(Arrays.asList(null, null, "a"), shared);
      assertEquals(2, handed.size());
      assertSame(shared, handed.get(0));
      assertSame(shared, handed.get(1));
    }
  }
  
  interface Failer {
    void fail(ArrayList results, a_2.e_2 listener, Throwable error);
  }
  
  @Test
  public void failureHandsOnSeparateListAndLeavesSharedOne() {
    List<Failer> failers = new ArrayList<>();
    for (List<Maker> kind : Arrays.asList(PAGES, RECORDS, THUMBNAILS, BOOKMARKS, STRINGS, LISTS)) {
      for (Maker maker : kind) {
        // Wrapping each maker lets result and no-value collectors run through the same failure
        // loop.
        failers.add((results, listener, error) -> maker.make(results, listener).onFailure(error));
      }
    }
    for (VoidMaker maker : NO_VALUE) {
      failers.add((results, listener, error) -> maker.make(results, listener).onFailure(error));
    }
    // 36 is the sum of the group sizes, 12 + 5 + 1 + 1 + 5 + 1 + 11, so a group dropped from
    // either loop fails here.
    assertEquals(36, failers.size());
    for (Failer failer : failers) {
      ArrayList shared = new ArrayList(Arrays.asList("a", "b"));
      ArrayList<ArrayList> handed = new ArrayList<>();
      failer.fail(shared, handed::add, new IllegalStateException("offline"));
      assertEquals(Arrays.asList("a", "b"), shared);
      assertEquals(1, handed.size());
      // Together with the content check below, the handed-on list must be a new list made the way
      // FeedApi.failureList makes one.
      assertNotSame(shared, handed.get(0));
      assertEquals(Arrays.asList("IllegalStateException", "offline"), handed.get(0));
    }
  }
}
