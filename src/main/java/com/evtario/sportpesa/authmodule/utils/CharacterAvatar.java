/*
 * Draws a letter avatar into an ImageView through AvatarDrawables, using a text colour, a
 * background colour and one or two uppercase initials. The initials come from the user's first and
 * last names, chosen by a key: ava_first, ava_second or ava_fs. The colours come either from an
 * avatarId that holds two colour strings joined by a separator, or from two explicit colour
 * strings. When the needed inputs are missing, a placeholder glyph is drawn instead.
 */
package com.evtario.sportpesa.authmodule.utils;

import android.graphics.Color;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import support.core.content.ColorResources;
import text.avatar.drawable.AvatarDrawables;

public class CharacterAvatar {

    /**
     * Uses the given initial as is, uppercased. avatarId must hold the background colour, then the
     * text colour, joined by the separator. With no separator, splitColors has one element and
     * index 1 throws; Color.parseColor also throws on strings it cannot parse.
     */
    public static void showCharacterAvatar(String avatarId, String initial, ImageView imageView) {
        String[] splitColors = avatarId.split("\u2324");
        AvatarDrawables.Builder builder = (AvatarDrawables.Builder) AvatarDrawables.newBuilder();
        builder.textColor = Color.parseColor(splitColors[1]);
        imageView.setImageDrawable(builder.buildDrawable(initial.toUpperCase(), Color.parseColor(splitColors[0])));
    }
/**
 * Needs both name and avatarId to be usable; otherwise it draws a "+" in colours chosen by
 * CommonConfig.isFinixApp().
 */
public static void showCharacterAvatar(UserProfile user, String name, String avatarId, ImageView imageView) {
    String initial;
    if (PrimitiveTypeUtils.isStringOk(name) && PrimitiveTypeUtils.isStringOk(avatarId)) {
        // Example: fName "ola" and lName "ken" give "O" for ava_first, "K" for ava_second and "OK"
        // for ava_fs. An unknown key or a missing name yields an empty string, which leaves only
        // the background.
        switch (name) {
            case "ava_first":
                if (user != null && PrimitiveTypeUtils.isStringOk(user.getfName())) {
                    initial = user.getfName().substring(0, 1);
                } else {
                    initial = "";
                }
                break;
            case "ava_second":
                if (user != null && PrimitiveTypeUtils.isStringOk(user.getlName())) {
                    initial = user.getlName().substring(0, 1);
                } else {
                    initial = "";
                }
                break;
            case "ava_fs":
                // ava_fs needs both names; if either is missing, no initial is drawn, not even the
                // one that exists.
                if (user != null &&
                        PrimitiveTypeUtils.isStringOk(user.getfName()) &&
                        PrimitiveTypeUtils.isStringOk(user.getlName())) {
                    initial = user.getfName().substring(0, 1) + user.getlName().substring(0, 1);
                } else {
                    initial = "";
                }
                break;
            default:
                initial = "";
                break;
        }
        String[] splitColors = avatarId.split("\u2324");
        AvatarDrawables.Builder builder = (AvatarDrawables.Builder) AvatarDrawables.newBuilder();
        builder.textColor = Color.parseColor(splitColors[1]);
        imageView.setImageDrawable(builder.buildDrawable(initial.toUpperCase(), Color.parseColor(splitColors[0])));
    } else {
        AvatarDrawables.Builder builder = (AvatarDrawables.Builder) AvatarDrawables.newBuilder();
        builder.textColor = ColorResources.getColor(imageView.getContext(),
                CommonConfig.isFinixApp() ? R.color.empty_avatar_plus_icon_finix
                        : R.color.empty_avatar_plus_icon);
        imageView.setImageDrawable(builder.buildDrawable(""+"+",
                        ColorResources.getColor(imageView.getContext(),
                                CommonConfig.isFinixApp() ? R.color.empty_avatar_bg_finix
                                        : R.color.empty_avatar_bg)));
    }
}

    /**
     * Same initial rules, but the colours come from color1 (background) and color2 (text), and
     * only name is checked. When name is unusable, an "A" is drawn in those colours, so both
     * colours must parse in every branch.
     */
    public static void showCharacterAvatar(UserProfile user, String name, ImageView imageView,
                                           String color1, String color2) {
        String initial;
        if (PrimitiveTypeUtils.isStringOk(name)) {
            switch (name) {
                case "ava_first":
                    if (user != null && PrimitiveTypeUtils.isStringOk(user.getfName())) {
                        initial = user.getfName().substring(0, 1);
                    } else {
                        initial = "";
                    }
                    break;
                case "ava_second":
                    if (user != null && PrimitiveTypeUtils.isStringOk(user.getlName())) {
                        initial = user.getlName().substring(0, 1);
                    } else {
                        initial = "";
                    }
                    break;
                case "ava_fs":
                    if (user != null &&
                            PrimitiveTypeUtils.isStringOk(user.getfName()) &&
                            PrimitiveTypeUtils.isStringOk(user.getlName())) {
                        initial = user.getfName().substring(0, 1) + user.getlName().substring(0, 1);
                    } else {
                        initial = "";
                    }
                    break;
                default:
                    initial = "";
                    break;
            }

            AvatarDrawables.Builder builder = (AvatarDrawables.Builder) AvatarDrawables.newBuilder();
            builder.textColor = Color.parseColor(color2);
            imageView.setImageDrawable(builder.buildDrawable(initial.toUpperCase(), Color.parseColor(color1)));
        } else {
            AvatarDrawables.Builder builder = (AvatarDrawables.Builder) AvatarDrawables.newBuilder();
            builder.textColor = Color.parseColor(color2);
            imageView.setImageDrawable(builder.buildDrawable(""+"A", Color.parseColor(color1)));
        }
    }
}
