/*
 * The ad-bidding part's jobs: load and rewarded results, partner renderers and the skip alert,
 * loss notification, request checks and bid groups.
 */
package com.pubmatic.sdk.openwrap.core;

import static org.junit.Assert.*;

import android.content.Context;


import com.pubmatic.sdk.common.AdError;
import com.pubmatic.sdk.common.base.Bid;
import com.pubmatic.sdk.common.models.BidGroup;
import com.pubmatic.sdk.openwrap.listener.AdLoadCallback;
import com.pubmatic.sdk.openwrap.listener.OpenWrapResponseHandler;
import com.pubmatic.sdk.rewardedad.OpenWrapRewardedHandler;
import com.pubmatic.sdk.rewardedad.RewardedAdCallback;
import com.pubmatic.sdk.rewardedad.RewardedAdFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OpenWrapJobsTest {
    /**
     * Collects each callback result as a string in arrival order, so one assertion checks both
     * what was reported and in what order.
     */
    private final List<String> got = new ArrayList<>();

    /**
     * Builds a winning bid with the given responses, taking the first as the selected one (null
     * when none is given); the tests later read 3 back as the ad type and "2.5" as the auction
     * price.
     */
    private static OpenWrapBid win(String id, AdResponse... responses) {
        return new OpenWrapBid(id, 1, "2.5", 3, null, Arrays.asList(responses), responses.length > 0 ? responses[0] : null);
    }

    /**
     * Builds a bid with id "x" that carries the given errors and no responses; called with no
     * arguments, it passes an empty error list.
     */
    private static OpenWrapBid lost(OpenWrapBid.BidError... errors) {
        return new OpenWrapBid("x", 0, "0", 3, Arrays.asList(errors), null, null);
    }

    /**
     * Success and error results are formatted differently ("ok id" versus "code message") so the
     * expected list can tell them apart.
     */
    private void result(String bidId) { got.add("ok " + bidId); }

    private void result(AdError e) { got.add(e.code + " " + e.message); }

    @Test
    public void auctionResultReachesLoadCallback() {
        OpenWrapResponseHandler handler = new OpenWrapResponseHandler();
        handler.setListener(new AdLoadCallback() {
            public void onSuccess(String bidId) { result(bidId); }
            public void onError(AdError error) { result(error); }
        });
        // Expected: a win reports its bid id through onSuccess.
        handler.onAuctionResult(win("b1"));
        // With two errors, only the first error's code and text are reported, and they are wrapped
        // in error code 1002.
        handler.onAuctionResult(lost(new OpenWrapBid.BidError(5, "timeout"), new OpenWrapBid.BidError(6, "other")));
        // A lost bid with an empty error list and a null result both give the same "No Ads
        // available" error.
        handler.onAuctionResult(lost());
        handler.onAuctionResult(null);
        // After onAuctionFinished, further results reach no callback, so b2 is absent from the
        // expected list.
        handler.onAuctionFinished();
        handler.onAuctionResult(win("b2"));
        // Four entries come from five results: the first win, the two errors and the two no-ad
        // results; the later win is dropped.
        assertEquals(Arrays.asList("ok b1", "1002 OpenWrap error code 5 - timeout",
                "1002 No Ads available for this request", "1002 No Ads available for this request"), got);
    }

    @Test
    public void rewardedHandlerKeepsWinnerAndPicksReward() {
        OpenWrapRewardedHandler handler = new OpenWrapRewardedHandler();
        handler.setListener(new RewardedAdCallback() {
            public void onSuccess(String bidId) { result(bidId); }
            public void onError(AdError error) { result(error); }
        });
        AdResponse first = new AdResponse(), second = new AdResponse();
        // With two responses, the first becomes the selected reward unless extras choose another.
        handler.onAuctionResult(win("r1", first, second));
        assertEquals(Arrays.asList(first, second), handler.getAdResponses());
        assertSame(first, handler.getSelectedReward());
        // A "selected_reward" extra that is one of the bid's responses replaces the selection.
        handler.setExtras(Collections.singletonMap("selected_reward", second));
        assertSame(second, handler.getSelectedReward());
        // A response that is not among the bid's responses falls back to the first response.
        handler.setExtras(Collections.singletonMap("selected_reward", new AdResponse()));
        assertSame(first, handler.getSelectedReward());
        // The ad unit config carries the flag as the string "true", not as a boolean.
        assertEquals("true", handler.getAdUnitConfig().get("AllowMultipleInstancesForAdUnit"));

        // A lost bid clears both the stored responses and the selection, and reports its first
        // error, again under code 1002.
        handler.onAuctionResult(lost(new OpenWrapBid.BidError(7, "no fill")));
        assertNull(handler.getAdResponses());
        assertNull(handler.getSelectedReward());
        assertEquals(Arrays.asList("ok r1", "1002 OpenWrap error code 7 - no fill"), got);
    }

    @Test
    public void partnerRenderersAndSkipAlert() {
        Context context = RuntimeEnvironment.getApplication();
        com.pubmatic.sdk.common.base.Bidder<OpenWrapBid> bidder = new com.pubmatic.sdk.common.base.Bidder<OpenWrapBid>() {};
        PartnerInstantiator instantiator = new PartnerInstantiator(context, bidder);
        // With a bid, the full-screen renderer takes its ad type (3); with a null bid, the type is
        // 0.
        SkipAlertPartner partner = (SkipAlertPartner) instantiator.createFullScreenRenderer(win("b"));
        assertEquals(3, partner.adType);
        assertEquals(context.getString(R.string.openwrap_skip_dialog_title), partner.skipAlert.title);
        assertEquals(context.getString(R.string.openwrap_skip_dialog_close_btn), partner.skipAlert.closeButton);
        SkipAlertPartner noBid = (SkipAlertPartner) instantiator.createFullScreenRenderer(null);
        assertEquals(0, noBid.adType);
        assertSame(partner.skipAlert, noBid.skipAlert);

        SkipAlertConfig own = new SkipAlertConfig("t", "m", "r", "c");
        // Once set, the caller's config replaces the resource-built one for later renderers.
        instantiator.setSkipAlert(own);
        assertSame(own, ((SkipAlertPartner) instantiator.createFullScreenRenderer(null)).skipAlert);
        assertEquals(3, instantiator.createRenderer(win("b")).adType);
        assertEquals(0, instantiator.createOtherRenderer(null).adType);
        assertSame(bidder, instantiator.getBidder());
        // The default request loader is null; the next test overrides createRequestLoader to
        // record what it is given.
        assertNull(instantiator.createRequestLoader(new com.pubmatic.sdk.common.network.RequestBuilder(), Collections.emptyList()));

        // The rewarded factory gives ad type 4 and passes the given skip-alert config through
        // unchanged.
        SkipAlertPartner rewarded = (SkipAlertPartner) RewardedAdFactory.create(context, 4, own);
        assertEquals(4, rewarded.adType);
        assertSame(own, rewarded.skipAlert);
    }

    @Test
    public void losingBidsNotifiedWithAuctionIdAndPrice() {
        Map<String, String> shared = new HashMap<>();
        OpenWrapBid winner = win("w"), loser = win("l");
        List<OpenWrapBid> bidsOfA = new ArrayList<>(Arrays.asList(loser, winner));
        List<Object> sent = new ArrayList<>();
        PartnerInstantiator partner = new PartnerInstantiator(RuntimeEnvironment.getApplication(),
                new com.pubmatic.sdk.common.base.Bidder<OpenWrapBid>() {}) {
            @Override
            public com.pubmatic.sdk.common.network.PartnerRequestLoader createRequestLoader(com.pubmatic.sdk.common.network.RequestBuilder builder, List<OpenWrapBid> bids) {
                return new com.pubmatic.sdk.common.network.PartnerRequestLoader() {
                    // Each hook records a copy of the bid list, so a later change to that list
                    // cannot alter what was recorded; send also records the request it got.
                    public void start() { sent.add(new ArrayList<>(bids)); }
                    public void send(com.pubmatic.sdk.common.AuctionRequest request) { sent.add(new ArrayList<>(bids)); sent.add(request); }
                };
            }
        };
        Map<String, com.pubmatic.sdk.common.base.BidderState<OpenWrapBid>> bidders = new HashMap<>();
        bidders.put("A", new com.pubmatic.sdk.common.base.BidderState<OpenWrapBid>() {
            public com.pubmatic.sdk.common.AuctionRequest getAuctionRequest() { return null; }
            public com.pubmatic.sdk.common.models.BidListHolder<OpenWrapBid> getBidListHolder() { return () -> bidsOfA; }
        });
        // The request just stores each key and value it receives in shared, so the test can read
        // back the values that were set.
        com.pubmatic.sdk.common.AuctionRequest request = shared::put;
        // Expected: for bidder "A", the loader gets only the losing bids (the winner is removed)
        // and send is called once with the request; start is not called here.
        AuctionRequester.notifyAuctionResults(new com.pubmatic.sdk.common.network.RequestBuilder(), winner, "auction-9",
                request, bidders, Collections.singletonMap("A", partner));
        assertEquals(Arrays.asList(Collections.singletonList(loser), request), sent);
        // The auction id and the winner's price string are set on the request before it is sent.
        assertEquals("auction-9", shared.get("AUCTION_ID"));
        assertEquals("2.5", shared.get("AUCTION_PRICE"));
        // The bidder map is emptied once the results have been sent.
        assertTrue(bidders.isEmpty());

        sent.clear();
        // startRequest calls start on the partner's loader with a list holding just the given bid.
        AuctionRequester.startRequest(new com.pubmatic.sdk.common.network.RequestBuilder(), loser, partner);
        assertEquals(Collections.singletonList(Collections.singletonList(loser)), sent);
    }

    @Test
    public void requestParametersChecked() {
        Context context = RuntimeEnvironment.getApplication();
        // Valid parameters need a context, a non-empty publisher id, a non-null profile id and a
        // non-null listener; each of the following calls breaks exactly one of these.
        assertTrue(OpenWrapRequestUtils.isValidParams(context, "pub", "prof", this));
        assertFalse(OpenWrapRequestUtils.isValidParams(context, "", "prof", this));
        assertFalse(OpenWrapRequestUtils.isValidParams(context, "pub", null, this));
        assertFalse(OpenWrapRequestUtils.isValidParams(null, "pub", "prof", this));
        assertFalse(OpenWrapRequestUtils.isValidParams(context, "pub", "prof", null));
        AdSlot slot = new AdSlot();
        // getFirstSlot returns the request's first slot by identity, and null for a request with
        // no slots or for a null request.
        assertSame(slot, OpenWrapRequestUtils.getFirstSlot(new POBRequest(slot, new AdSlot())));
        assertNull(OpenWrapRequestUtils.getFirstSlot(new POBRequest()));
        assertNull(OpenWrapRequestUtils.getFirstSlot(null));
    }

    /** A bid that records the timeouts it was given. */
    private static class TimedBid implements Bid {
        final String id;
        final boolean longExpiry;
        final String timeouts;

        TimedBid(String id, boolean longExpiry, String timeouts) {
            this.id = id;
            this.longExpiry = longExpiry;
            this.timeouts = timeouts;
        }

        public String getId() { return id; }

        public boolean isLongExpiry() { return longExpiry; }

        /**
         * Records "seconds/expiryMs" in a new bid; the id "gone" returns null, so the builder's
         * handling of a dropped bid can be tested.
         */
        public Bid withTimeouts(int timeoutSeconds, int expiryMs) {
            return id.equals("gone") ? null : new TimedBid(id, longExpiry, timeoutSeconds + "/" + expiryMs);
        }
    }

    @Test
    public void bidGroupsApplyTimeouts() {
        TimedBid a = new TimedBid("a", false, null), b = new TimedBid("b", true, null);
        List<TimedBid> items = new ArrayList<>(Arrays.asList(a, b, new TimedBid("gone", false, null)));
        List<TimedBid> fallbacks = new ArrayList<>(Arrays.asList(a, b));
        // The builder applies the timeouts to every item, drops the one that returned null, and
        // moves the secondary item to the end.
        BidGroup<TimedBid> group = new BidGroup.Builder<>(items).setFallbacks(fallbacks)
                .setSecondaryMovingToEnd(a).setTimeoutSeconds(10).applyTimeoutsToAll("inline").build();
        // Three items go in; "gone" is dropped, leaving two.
        assertEquals(2, group.getItems().size());
        // For "inline", a long-expiry bid gets 3,600,000 ms (one hour) and the other gets 300,000
        // ms (five minutes), both with the 10-second timeout.
        assertEquals("10/3600000", ((TimedBid) group.findItemById("b")).timeouts);
        assertEquals("10/300000", ((TimedBid) group.findItemById("a")).timeouts);
        // Items start as a, b; setSecondaryMovingToEnd(a) moves a to index 1.
        assertEquals("a", group.getItems().get(1).getId());
        // The secondary is the retimed copy of a, not the original a, whose timeouts field is
        // null.
        assertEquals("10/300000", group.getSecondary().timeouts);
        assertNull(group.findItemById(""));

        // A builder made from an existing group changes that group in place without build();
        // "rewarded" gives a the one-hour expiry even though a is not long-expiry.
        new BidGroup.Builder<>(group).applyTimeoutsToAll("rewarded");
        assertEquals("10/3600000", ((TimedBid) group.findItemById("a")).timeouts);
        // A group made with create() defaults to a 30-second timeout.
        assertEquals(30, BidGroup.create().getTimeoutSeconds());
    }
}
