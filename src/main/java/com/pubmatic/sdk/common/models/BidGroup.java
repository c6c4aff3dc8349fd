/*
 * Holds a set of bids of one type: a primary and a secondary bid, an ordered items list, optional
 * candidate and fallback lists, and a label, source name, timeout, JSON extras and a complete
 * flag. Groups come only from create() or the nested Builder, because the constructor is private
 * and the group has no setters. A Builder copies a group's fields by reference and can move a
 * secondary bid to the end of each list. It can also rewrite every bid through withTimeouts before
 * build() hands the same list objects to a new group. Lists are shared rather than copied, so
 * changes made through a Builder show up in the group it was made from.
 */
package com.pubmatic.sdk.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BidGroup<T extends com.pubmatic.sdk.common.base.Bid> {
    @Nullable
    private T primary;
    @Nullable
    private List<T> fallbacks;
    @Nullable
    private List<T> candidates;
    /**
     * Starts as an empty list so that getItems and findItemById never see null; Builder.build
     * replaces it with the builder's own list.
     */
    @NonNull
    private List<T> items = new ArrayList<>();
    @Nullable
    private T secondary;
    @Nullable
    private String sourceName;
    @Nullable
    private String label;
    private int timeoutSeconds;
    @Nullable
    private JSONObject extras;
    private boolean complete;

    private BidGroup() {}

    @NonNull
    public static <T extends com.pubmatic.sdk.common.base.Bid> BidGroup<T> create() {
        // Only create() fills these defaults; a group built from Builder() gets timeout 0 and a
        // null label and source name instead of 30 and empty strings.
        BidGroup<T> group = new BidGroup<>();
        group.items = new ArrayList<>();
        group.timeoutSeconds = 30;
        group.label = "";
        group.sourceName = "";
        return group;
    }

    @Nullable
    public T getPrimary() {
        return primary;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getSourceName() {
        return sourceName;
    }

    public boolean isComplete() {
        return complete;
    }

    @Nullable
    public com.pubmatic.sdk.common.base.Bid findItemById(@Nullable String id) {
        // A null or empty id returns null at once, so an item whose id is empty can never be
        // found.
        if (Utils.isNullOrEmpty(id)) {
            return null;
        }
        // Scans in list order, and the first item whose id equals the argument wins when ids
        // repeat.
        for (T item : items) {
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Nullable
    public T getSecondary() {
        return secondary;
    }

    @Nullable
    public JSONObject getExtras() {
        return extras;
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }

    /**
     * Builder for {@link BidGroup}.
     *
     * @param <T> The bid type, must extend {@link com.pubmatic.sdk.common.base.Bid}.
     */
    public static class Builder<T extends com.pubmatic.sdk.common.base.Bid> {
        /**
         * Stays 0 unless it is copied from a group or set; applyTimeoutsToAll uses whatever value
         * it holds at the moment of the call.
         */
        private int timeoutSeconds;
        @NonNull
        private List<T> items;
        @Nullable
        private List<T> candidates;
        @Nullable
        private List<T> fallbacks;
        @Nullable
        private String label;
        @Nullable
        private String sourceName;
        @Nullable
        private JSONObject extras;
        private boolean complete;
        @Nullable
        private T primary;
        @Nullable
        private T secondary;

        /**
         * Constructs a new Builder from an existing BidGroup.
         * @param bidGroup The existing BidGroup.
         */
        public Builder(@NonNull BidGroup<T> bidGroup) {
            // Copies references only, so setSecondaryMovingToEnd and applyTimeoutsToAll also
            // mutate the lists of the group passed in.
            this.items = bidGroup.items;
            this.fallbacks = bidGroup.fallbacks;
            this.candidates = bidGroup.candidates;
            this.secondary = bidGroup.secondary;
            this.sourceName = bidGroup.sourceName;
            this.label = bidGroup.label;
            this.timeoutSeconds = bidGroup.timeoutSeconds;
            this.extras = bidGroup.extras;
            this.complete = bidGroup.complete;
            this.primary = bidGroup.primary;
        }

        /**
         * Constructs a new Builder for BidGroup.
         */
        public Builder(@NonNull List<T> items) {
            // The list is used as given, not copied; it must support remove and add if
            // setSecondaryMovingToEnd or applyTimeoutsToAll is called.
            this.items = items;
        }

        /**
         * Constructs a new Builder for BidGroup.
         */
        public Builder() {
            this.items = new ArrayList<>();
        }

        /**
         * Constructs a new Builder for BidGroup with initial extras.
         * @param extras The initial extras to be set in the BidGroup.
         */
        public Builder(@NonNull JSONObject extras) {
            this();
            this.extras = extras;
        }

        /**
         * Sets the timeout value passed to each item when timeouts are applied.
         * @param timeoutSeconds The timeout value.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setTimeoutSeconds(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        /**
         * Builds and returns the BidGroup instance with the specified parameters.
         * @return The constructed BidGroup  instance.
         */
        @NonNull
        public BidGroup<T> build() {
            // Each built group gets the builder's list references, so later in-place list changes
            // made through this builder reach every group already built.
            BidGroup<T> bidGroup = new BidGroup<>();
            bidGroup.items = this.items;
            bidGroup.fallbacks = this.fallbacks;
            bidGroup.candidates = this.candidates;
            bidGroup.secondary = this.secondary;
            bidGroup.sourceName = this.sourceName;
            bidGroup.label = this.label;
            bidGroup.timeoutSeconds = this.timeoutSeconds;
            bidGroup.extras = this.extras;
            bidGroup.complete = this.complete;
            bidGroup.primary = this.primary;
            return bidGroup;
        }

        /**
         * Sets the list of candidate items.
         *
         * @param candidates list of items to be set as candidates.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setCandidates(List<T> candidates) {
            this.candidates = candidates;
            return this;
        }

        /**
         * Sets the primary item.
         * @param primaryItem The primary item to be set in the BidGroup.
         * @return The Builder instance for chaining.
         */
        @NonNull
        public Builder<T> setPrimary(@Nullable T primaryItem) {
            this.primary = primaryItem;
            return this;
        }

        /**
         * Sets the label of this BidGroup.
         *
         * @param label the label to set for this BidGroup.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        /**
         * Sets the source name.
         * @param sourceName The source name to set.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setSourceName(@Nullable String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        /**
         * Sets a secondary item and moves it to the end of the items list.
         *
         * <p>When {@code secondary} is already present in {@link #items}, {@link #fallbacks}, or
         * {@link #candidates}, it is moved to the end of each list.
         * @param secondaryItem The secondary item to set.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setSecondaryMovingToEnd(@NonNull T secondaryItem) {
            // remove matches by equals and drops only the first occurrence, and the item is
            // appended only if it was found, so an absent item is never added. For example, items
            // [A, B, C] with secondary A become [B, C, A].
            if (this.items.remove(secondaryItem)) {
                this.items.add(secondaryItem);
            }
            // A null fallback or candidate list is skipped rather than created.
            if (this.fallbacks != null && this.fallbacks.remove(secondaryItem)) {
                this.fallbacks.add(secondaryItem);
            }
            if (this.candidates != null && this.candidates.remove(secondaryItem)) {
                this.candidates.add(secondaryItem);
            }
            // The secondary is recorded even when it was in none of the lists.
            this.secondary = secondaryItem;
            return this;
        }

        /**
         * Sets the secondary item.
         * @param secondary The secondary item to set.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setSecondary(@Nullable T secondary) {
            this.secondary = secondary;
            return this;
        }

        /**
         * Sets whether this BidGroup is complete.
         * @param complete The completion status to set.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setComplete(boolean complete) {
            this.complete = complete;
            return this;
        }

        /**
         * Sets the list of fallback items.
         * @param fallbacks Fallback items to set.
         * @return The Builder instance for chaining.
         */
        public Builder<T> setFallbacks(List<T> fallbacks) {
            this.fallbacks = fallbacks;
            return this;
        }

        // Expiry for an item: shorter for inline items unless the item reports a long expiry.
        private int resolveTimeout(@NonNull T item, @NonNull String adType) {
            // A switch on a String throws NullPointerException for a null adType, and the match is
            // exact and case-sensitive, so "Inline" takes the default branch.
            switch (adType) {
                case "inline":
                    // For example, an inline item with isLongExpiry false gets 300000 and one with
                    // isLongExpiry true gets 3600000, while any other ad type always gets 3600000.
                    return item.isLongExpiry() ? 3600000 : 300_000;
                default:
                    return 3600_000;
            }
        }

        /**
         * Rewrites each item into a temporary list and then refills the same list object, so
         * anyone else holding the list sees the new items.
         */
        @NonNull
        private List<T> applyTimeouts(List<T> response, @NonNull String adType) {
            List<T> result = new ArrayList<>();
            for (T item : response) {
                // Null entries are dropped, and so are items whose withTimeouts returns null. For
                // example, [A, null, B] becomes [A'] when B yields null.
                if (item != null) {
                    // The cast is unchecked, so a withTimeouts result that is not a T fails only
                    // later, where the element is read as T.
                    T updated = (T) item.withTimeouts(this.timeoutSeconds, resolveTimeout(item, adType));
                    if (updated != null) {
                        result.add(updated);
                    }
                }
            }
            // Calling clear and then addAll keeps the list's identity, and the return value is the
            // same list that was passed in.
            response.clear();
            response.addAll(result);
            return response;
        }

        /**
         * Applies the timeout and an ad-type based expiry to all item lists and the secondary item.
         */
        public Builder<T> applyTimeoutsToAll(@NonNull String adType) {
            // Lists are processed in the order candidates, fallbacks, items, and null candidate or
            // fallback lists stay null. Call setTimeoutSeconds before this method, because
            // timeoutSeconds is read here.
            List<T> updatedCandidates = this.candidates;
            if (updatedCandidates != null) {
                applyTimeouts(updatedCandidates, adType);
            }
            List<T> updatedFallbacks = this.fallbacks;
            if (updatedFallbacks != null) {
                applyTimeouts(updatedFallbacks, adType);
            }
            applyTimeouts(items, adType);
            T updatedSecondary = this.secondary;
            if (updatedSecondary != null) {
                // The secondary is rewritten on its own and not looked up in the lists. It becomes
                // whatever withTimeouts returns, including null.
                this.secondary = (T) updatedSecondary.withTimeouts(
                        timeoutSeconds, resolveTimeout(updatedSecondary, adType));
            }
            return this;
        }
    }

}
