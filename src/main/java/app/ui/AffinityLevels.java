package app.ui;

import com.nornezo.aifox.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.StringDecoder;

public final class AffinityLevels {

    public static final int MAX_LEVEL = 10;

    @NotNull
    public static final AffinityLevels INSTANCE = new AffinityLevels();

    @NotNull
    public static final List<LevelInfo> LEVELS = CollectionsKt.listOf(
            new LevelInfo(1, R.string.lv_1, R.mipmap.lv1, 100),
            new LevelInfo(2, R.string.lv_2, R.mipmap.lv2, 300),
            new LevelInfo(3, R.string.lv_3, R.mipmap.lv3, 600),
            new LevelInfo(4, R.string.lv_4, R.mipmap.lv4, 1000),
            new LevelInfo(5, R.string.lv_5, R.mipmap.lv5, 1600),
            new LevelInfo(6, R.string.lv_6, R.mipmap.lv6, 2400),
            new LevelInfo(7, R.string.lv_7, R.mipmap.lv7, 3500),
            new LevelInfo(8, R.string.lv_8, R.mipmap.lv8, 5000),
            new LevelInfo(9, R.string.lv_9, R.mipmap.lv9, 8000),
            new LevelInfo(10, R.string.lv_10, R.mipmap.lv10, 999999)
    );

    // Applies a point change and returns the resulting level together with the change actually applied;
    // a single change moves the level by at most one step.
    @NotNull
    public final Pair<Integer, Integer> apply(int levelBefore, int pointsBefore, int delta) {
        int total = pointsBefore + delta;
        if (delta > 0) {
            if (levelBefore == 10) {
                return new Pair<>(10, total >= levelAt(10).getThreshold()
                        ? levelAt(10).getThreshold() - pointsBefore : delta);
            }
            int threshold = levelAt(levelBefore).getThreshold();
            if (total >= threshold) {
                return new Pair<>(levelBefore + 1, threshold - 1 - pointsBefore);
            }
            return new Pair<>(levelFor(total), delta);
        }
        if (delta < 0) {
            if (levelBefore == 1) {
                return new Pair<>(1, total <= 0 ? -pointsBefore : delta);
            }
            if (levelBefore == 2) {
                Integer level = levelFor(total <= 0 ? 0 : total);
                Integer used = total <= 0 ? -pointsBefore : delta;
                return new Pair<>(level, used);
            }
            int threshold = levelAt(levelBefore - 3).getThreshold();
            if (total < threshold) {
                return new Pair<>(levelBefore - 1, threshold - pointsBefore);
            }
            return new Pair<>(levelFor(total), delta);
        }
        return new Pair<>(levelBefore, delta);
    }

    @NotNull
    public final LevelInfo levelAt(int level) {
        if (level >= 10) {
            return CollectionsKt.last(LEVELS);
        }
        return LEVELS.get(level);
    }

    public final int levelFor(int points) {
        if (points < 100) {
            return 1;
        }
        if (points < 300) {
            return 2;
        }
        if (points < 600) {
            return 3;
        }
        if (points < 1000) {
            return 4;
        }
        if (points < 1600) {
            return 5;
        }
        if (points < 2400) {
            return 6;
        }
        if (points < 3500) {
            return 7;
        }
        if (points < 5000) {
            return 8;
        }
        if (points < 8000) {
            return 9;
        }
        return 10;
    }

    @NotNull
    public final StagePhrases phrase(int level, int category) {
        List<StagePhrases> table = phraseTable(category);
        if (level >= table.size()) {
            return CollectionsKt.last(table);
        }
        return table.get(level - 1);
    }

    public final List<List<StagePhrases>> buildPhraseTables() {
        return CollectionsKt.listOf(
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_1, R.string.friend_2, R.string.friend_3),
                        new StagePhrases(R.string.acquaintance_1, R.string.acquaintance_2, R.string.acquaintance_3),
                        new StagePhrases(R.string.confidant_1, R.string.confidant_2, R.string.confidant_3),
                        new StagePhrases(R.string.close_companion_1, R.string.close_companion_2, R.string.close_companion_3),
                        new StagePhrases(R.string.flirtatious_interest_1, R.string.flirtatious_interest_2, R.string.flirtatious_interest_3),
                        new StagePhrases(R.string.secret_admiration_1, R.string.secret_admiration_2, R.string.secret_admiration_3),
                        new StagePhrases(R.string.lover_1, R.string.lover_2, R.string.lover_3),
                        new StagePhrases(R.string.soulmate_1, R.string.soulmate_2, R.string.soulmate_3),
                        new StagePhrases(R.string.soulmate_1, R.string.soulmate_2, R.string.soulmate_3),
                        new StagePhrases(R.string.soulmate_1, R.string.soulmate_2, R.string.soulmate_3)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_warm, R.string.friend_happy, R.string.friend_lonely),
                        new StagePhrases(R.string.acquaintance_relaxed, R.string.acquaintance_remembered, R.string.acquaintance_distance),
                        new StagePhrases(R.string.close_friend_understanding, R.string.close_friend_touched, R.string.close_friend_wish),
                        new StagePhrases(R.string.partner_secure, R.string.partner_needed, R.string.partner_empty),
                        new StagePhrases(R.string.ambiguous_warm, R.string.ambiguous_happy, R.string.ambiguous_sad),
                        new StagePhrases(R.string.crush_memories, R.string.crush_smile, R.string.crush_sad),
                        new StagePhrases(R.string.lover_happy, R.string.lover_trust, R.string.lover_empty),
                        new StagePhrases(R.string.soul_mate_secure, R.string.soul_mate_peaceful, R.string.soul_mate_void),
                        new StagePhrases(R.string.soul_mate_secure, R.string.soul_mate_peaceful, R.string.soul_mate_void),
                        new StagePhrases(R.string.soul_mate_secure, R.string.soul_mate_peaceful, R.string.soul_mate_void)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_in_presence, R.string.friend_willing_to_talk, R.string.friend_no_response),
                        new StagePhrases(R.string.acquaintance_familiarity, R.string.acquaintance_remembering_details, R.string.acquaintance_coldness),
                        new StagePhrases(R.string.close_friend_can_talk, R.string.close_friend_shares_secrets, R.string.close_friend_silence),
                        new StagePhrases(R.string.partner_stability, R.string.partner_chat_companionship, R.string.partner_less_chat),
                        new StagePhrases(R.string.ambiguous_every_message, R.string.ambiguous_reply_more, R.string.ambiguous_ignore),
                        new StagePhrases(R.string.crush_secret_like, R.string.crush_closer, R.string.crush_distant),
                        new StagePhrases(R.string.lover_presence, R.string.lover_dependency, R.string.lover_absence),
                        new StagePhrases(R.string.soulmate_understands, R.string.soulmate_being_understood, R.string.soulmate_lost_understanding),
                        new StagePhrases(R.string.soulmate_understands, R.string.soulmate_being_understood, R.string.soulmate_lost_understanding),
                        new StagePhrases(R.string.soulmate_understands, R.string.soulmate_being_understood, R.string.soulmate_lost_understanding)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_line1, R.string.friend_line2, R.string.friend_line3),
                        new StagePhrases(R.string.acquaintance_line1, R.string.acquaintance_line2, R.string.acquaintance_line3),
                        new StagePhrases(R.string.confidant_line1, R.string.confidant_line2, R.string.confidant_line3),
                        new StagePhrases(R.string.close_companion_line1, R.string.close_companion_line2, R.string.close_companion_line3),
                        new StagePhrases(R.string.ambiguous_object_line1, R.string.ambiguous_object_line2, R.string.ambiguous_object_line3),
                        new StagePhrases(R.string.secret_admiration_line1, R.string.secret_admiration_line2, R.string.secret_admiration_line3),
                        new StagePhrases(R.string.lover_line1, R.string.lover_line2, R.string.lover_line3),
                        new StagePhrases(R.string.soul_mate_line1, R.string.soul_mate_line2, R.string.soul_mate_line2),
                        new StagePhrases(R.string.soul_mate_line1, R.string.soul_mate_line2, R.string.soul_mate_line2),
                        new StagePhrases(R.string.soul_mate_line1, R.string.soul_mate_line2, R.string.soul_mate_line2)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_message_1, R.string.friend_message_2, R.string.friend_message_3),
                        new StagePhrases(R.string.acquaintance_message_1, R.string.acquaintance_message_2, R.string.acquaintance_message_3),
                        new StagePhrases(R.string.confidant_message_1, R.string.confidant_message_2, R.string.confidant_message_3),
                        new StagePhrases(R.string.close_companion_message_1, R.string.close_companion_message_2, R.string.close_companion_message_3),
                        new StagePhrases(R.string.ambiguous_object_message_1, R.string.ambiguous_object_message_2, R.string.ambiguous_object_message_3),
                        new StagePhrases(R.string.crush_object_message_1, R.string.crush_object_message_2, R.string.crush_object_message_3),
                        new StagePhrases(R.string.lover_message_1, R.string.lover_message_2, R.string.lover_message_3),
                        new StagePhrases(R.string.soulmate_message_1, R.string.soulmate_message_2, R.string.soulmate_message_3),
                        new StagePhrases(R.string.soulmate_message_1, R.string.soulmate_message_2, R.string.soulmate_message_3),
                        new StagePhrases(R.string.soulmate_message_1, R.string.soulmate_message_2, R.string.soulmate_message_3)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_online, R.string.friend_initiate_conversation, R.string.friend_absence),
                        new StagePhrases(R.string.acquaintance_greetings, R.string.acquaintance_remembers_details, R.string.acquaintance_cold),
                        new StagePhrases(R.string.close_friend_rants, R.string.close_friend_sharing, R.string.close_friend_silence1),
                        new StagePhrases(R.string.intimate_chatting, R.string.intimate_perfect_match, R.string.intimate_less_chat),
                        new StagePhrases(R.string.ambiguous_messages, R.string.ambiguous_reply_more2, R.string.ambiguous_cold),
                        new StagePhrases(R.string.crush_secret, R.string.crush_close, R.string.crush_distant2),
                        new StagePhrases(R.string.lover_presence2, R.string.lover_dependence, R.string.lover_disappearance),
                        new StagePhrases(R.string.soulmate_heat_source, R.string.soulmate_chatting, R.string.soulmate_fading_rapport),
                        new StagePhrases(R.string.soulmate_heat_source, R.string.soulmate_chatting, R.string.soulmate_fading_rapport),
                        new StagePhrases(R.string.soulmate_heat_source, R.string.soulmate_chatting, R.string.soulmate_fading_rapport)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.friend_message1, R.string.friend_message2, R.string.friend_message3),
                        new StagePhrases(R.string.acquaintance_message1, R.string.acquaintance_message2, R.string.acquaintance_message3),
                        new StagePhrases(R.string.confidant_message1, R.string.confidant_message2, R.string.confidant_message3),
                        new StagePhrases(R.string.companion_message1, R.string.companion_message2, R.string.companion_message3),
                        new StagePhrases(R.string.ambiguous_message1, R.string.ambiguous_message2, R.string.ambiguous_message3),
                        new StagePhrases(R.string.crush_message1, R.string.crush_message2, R.string.crush_message3),
                        new StagePhrases(R.string.lover_message1, R.string.lover_message2, R.string.lover_message3),
                        new StagePhrases(R.string.soulmate_message1, R.string.soulmate_message2, R.string.soulmate_message3),
                        new StagePhrases(R.string.soulmate_message1, R.string.soulmate_message2, R.string.soulmate_message3),
                        new StagePhrases(R.string.soulmate_message1, R.string.soulmate_message2, R.string.soulmate_message3)
                ),
                CollectionsKt.listOf(
                        new StagePhrases(R.string.sweet_chat, R.string.warm_heart_when_you_search, R.string.sugar_missing_when_you_are_not_there),
                        new StagePhrases(R.string.greetingsheart, R.string.sweet_detail_remark, R.string.empty_heart_with_no_response),
                        new StagePhrases(R.string.sweet_secret_chat, R.string.you_willing_complain, R.string.less_sweet_with_ur_silence),
                        new StagePhrases(R.string.daily_sweetness_with_u, R.string.warm_choco_chat, R.string.less_sweet_with_less_chat),
                        new StagePhrases(R.string.sweet_message_into_my_heart, R.string.more_reply_more_sweet, R.string.cold_heart_with_your_indifference),
                        new StagePhrases(R.string.secretly_love_cause_heart_rate, R.string.heart_soft_when_you_come_close, R.string.sigh_when_you_distant),
                        new StagePhrases(R.string.everyday_sweet_with_u, R.string.love_dependency_makes_me_glow, R.string.missing_sweet_with_ur_absence),
                        new StagePhrases(R.string.u_are_candy_house_in_heart, R.string.whole_heart_sweet_with_our_chat, R.string.loss_sweet_with_less_understanding),
                        new StagePhrases(R.string.u_are_candy_house_in_heart, R.string.whole_heart_sweet_with_our_chat, R.string.loss_sweet_with_less_understanding),
                        new StagePhrases(R.string.u_are_candy_house_in_heart, R.string.whole_heart_sweet_with_our_chat, R.string.loss_sweet_with_less_understanding)
                )
        );
    }

    @NotNull
    public final List<LevelInfo> levels() {
        return LEVELS;
    }

    @NotNull
    public final List<StagePhrases> phraseTable(int category) {
        List<List<StagePhrases>> tables = buildPhraseTables();
        return tables.get(category % tables.size());
    }

    public final int randomPointsInLevel(int target) {
        int t = RangesKt.coerceIn(target, 1, 10);
        int low;
        if (t <= 1) {
            low = 0;
        } else {
            low = levelAt(t - 2).getThreshold();
        }
        int high = levelAt(t - 1).getThreshold();
        if (high - 1 <= low) {
            return low;
        }
        return Random.Default.nextInt(low, high);
    }

    public final int randomInRange(int start, int end) {
        int s = RangesKt.coerceAtLeast(start, 1);
        int e = RangesKt.coerceAtMost(end, 10);
        if (s >= e) {
            return randomPointsInLevel(RangesKt.coerceAtMost(s, 10));
        }
        return randomPointsInLevel(Random.Default.nextInt(s, e + 1));
    }

    @NotNull
    public final String stageName(int level) {
        if (level == 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 4) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 5) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 6) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (level == 7) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (8 <= level && level <= Integer.MAX_VALUE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return stageName(1);
    }

    public static final class LevelInfo {
        public int level;
        public int nameRes;
        public int iconRes;
        public final int threshold;

        public LevelInfo(int level, int nameRes, int iconRes, int threshold) {
            this.level = level;
            this.nameRes = nameRes;
            this.iconRes = iconRes;
            this.threshold = threshold;
        }

        // Copies the given info, taking each value whose bit is set in the mask from the original.
        public static LevelInfo copyWithDefaults(LevelInfo info, int level, int nameRes, int iconRes, int threshold,
                                                 int mask, Object unused) {
            return info.copy((mask & 1) != 0 ? info.level : level, (mask & 2) != 0 ? info.nameRes : nameRes,
                    (mask & 4) != 0 ? info.iconRes : iconRes, (mask & 8) != 0 ? info.threshold : threshold);
        }

        public final int component1() {
            return level;
        }

        public final int component2() {
            return nameRes;
        }

        public final int component3() {
            return iconRes;
        }

        public final int component4() {
            return threshold;
        }

        @NotNull
        public final LevelInfo copy(int level, int nameRes, int iconRes, int threshold) {
            return new LevelInfo(level, nameRes, iconRes, threshold);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LevelInfo)) {
                return false;
            }
            LevelInfo other = (LevelInfo) o;
            if (level != other.level) {
                return false;
            }
            if (nameRes != other.nameRes) {
                return false;
            }
            if (iconRes != other.iconRes) {
                return false;
            }
            return threshold == other.threshold;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final int getLevel() {
            return level;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(level) * 31 + Integer.hashCode(nameRes)) * 31 + Integer.hashCode(iconRes)) * 31
                    + Integer.hashCode(threshold);
        }

        public final int getThreshold() {
            return threshold;
        }

        public final int getNameRes() {
            return nameRes;
        }

        public final void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public final void setLevel(int level) {
            this.level = level;
        }

        public final void setNameRes(int nameRes) {
            this.nameRes = nameRes;
        }

        @Override
        @NotNull
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + level
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nameRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold + ")";
        }
    }

    public static final class StagePhrases {
        public final int firstPhrase;
        public final int secondPhrase;
        public final int thirdPhrase;

        public StagePhrases(int firstPhrase, int secondPhrase, int thirdPhrase) {
            this.firstPhrase = firstPhrase;
            this.secondPhrase = secondPhrase;
            this.thirdPhrase = thirdPhrase;
        }

        public final int getFirstPhrase() {
            return firstPhrase;
        }

        public final int getThirdPhrase() {
            return thirdPhrase;
        }

        public final int getSecondPhrase() {
            return secondPhrase;
        }
    }
}
