/*
 * Holds Gson-mapped warning content under a basin key. The root holds one BasinDTO, which carries
 * one entry per fault kind: add sand failed, cleanup failed, litter outlet blocked, return
 * exception and communication exception. Each entry has a title, an image, a description title, a
 * description, a list of attention lines and a list of display-text and link-URL pairs. Fields
 * without @SerializedName match JSON keys by their own names, so renaming such a field changes
 * which key fills it. Getters and setters pass references straight through, with no checks or
 * copies.
 */
package com.brivilin.android.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class warnningConfig {

    /**
     * getBasin returns null until this is set or the basin key is present in the parsed JSON.
     */
    private BasinDTO basin;

    public BasinDTO getBasin() {
        return basin;
    }

    /**
     * Replaces the reference without a null check, so passing null clears it.
     */
    public void setBasin(BasinDTO basin) {
        this.basin = basin;
    }

    /**
     * Has one slot per fault kind, and each slot stays null when its key is missing from the JSON.
     */
    public static class BasinDTO {

        private AddSandFailedDTO addsand_failed;
        private CleanupFailedDTO cleanup_failed;
        private LitterOutletBlockedDTO litter_outlet_blocked;
        private ReturnExceptionDTO return_exception;
        /**
         * The JSON key communication_exception is mapped explicitly and reuses the
         * AddSandFailedDTO shape, so it also gets the note fields. It has no getter and is read as
         * a public field.
         */
        @SerializedName("communication_exception")
        public AddSandFailedDTO communicationException;

        public AddSandFailedDTO getAddsand_failed() {
            return addsand_failed;
        }

        /**
         * Stores the given entry as is; a null argument clears the slot.
         */
        public void setAddsand_failed(AddSandFailedDTO addsand_failed) {
            this.addsand_failed = addsand_failed;
        }

        public CleanupFailedDTO getCleanup_failed() {
            return cleanup_failed;
        }

        public void setCleanup_failed(CleanupFailedDTO cleanup_failed) {
            this.cleanup_failed = cleanup_failed;
        }

        public LitterOutletBlockedDTO getLitter_outlet_blocked() {
            return litter_outlet_blocked;
        }

        public void setLitter_outlet_blocked(LitterOutletBlockedDTO litter_outlet_blocked) {
            this.litter_outlet_blocked = litter_outlet_blocked;
        }

        public ReturnExceptionDTO getReturn_exception() {
            return return_exception;
        }

        public void setReturn_exception(ReturnExceptionDTO return_exception) {
            this.return_exception = return_exception;
        }

        /**
         * Has the same six fields as the cleanup and return entries, but with its own nested
         * AttentionsDTO and LinkInfosDTO types. These cannot be swapped with the same-named types
         * of other entries.
         */
        public static class LitterOutletBlockedDTO {

            private String title;
            private String image;
            private String desc_title;
            /**
             * Attention lines, each holding one display text; this is null when the key is
             * missing.
             */
            private List<AttentionsDTO> attentions;
            private String desc;
            /**
             * Filled from the key linkInfos, spelled exactly as the field name.
             */
            private List<LinkInfosDTO> linkInfos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDesc_title() {
                return desc_title;
            }

            public void setDesc_title(String desc_title) {
                this.desc_title = desc_title;
            }

            /**
             * Hands back the stored list itself, not a copy, so a caller's edits change this
             * object.
             */
            public List<AttentionsDTO> getAttentions() {
                return attentions;
            }

            public void setAttentions(List<AttentionsDTO> attentions) {
                this.attentions = attentions;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<LinkInfosDTO> getLinkInfos() {
                return linkInfos;
            }

            public void setLinkInfos(List<LinkInfosDTO> linkInfos) {
                this.linkInfos = linkInfos;
            }

            /**
             * Single-field item type for the attentions list.
             */
            public static class AttentionsDTO {

                private String display_text;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }
            }

            /**
             * Pairs a display text with a link_url string for one link entry.
             */
            public static class LinkInfosDTO {

                private String display_text;
                private String link_url;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }

                /**
                 * Returns link_url exactly as parsed, which may be null.
                 */
                public String getLink_url() {
                    return link_url;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }
            }
        }

        /**
         * Return exception entry, with the same field layout as the other entries.
         */
        public static class ReturnExceptionDTO {

            private String title;
            private String image;
            private String desc_title;
            private List<AttentionsDTO> attentions;
            private String desc;
            private List<LinkInfosDTO> linkInfos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDesc_title() {
                return desc_title;
            }

            public void setDesc_title(String desc_title) {
                this.desc_title = desc_title;
            }

            public List<AttentionsDTO> getAttentions() {
                return attentions;
            }

            public void setAttentions(List<AttentionsDTO> attentions) {
                this.attentions = attentions;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<LinkInfosDTO> getLinkInfos() {
                return linkInfos;
            }

            public void setLinkInfos(List<LinkInfosDTO> linkInfos) {
                this.linkInfos = linkInfos;
            }

            public static class AttentionsDTO {

                private String display_text;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }
            }

            public static class LinkInfosDTO {

                /**
                 * Declared in the opposite order from the other LinkInfosDTO types. Gson matches
                 * fields by name, so the order has no effect on parsing.
                 */
                private String link_url;
                private String display_text;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }

                public String getLink_url() {
                    return link_url;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }
            }
        }

        /**
         * Cleanup failure entry, with the same layout as the other entries.
         */
        public static class CleanupFailedDTO {

            private String title;
            private String image;
            private String desc_title;
            private List<AttentionsDTO> attentions;
            private String desc;
            private List<LinkInfosDTO> linkInfos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDesc_title() {
                return desc_title;
            }

            public void setDesc_title(String desc_title) {
                this.desc_title = desc_title;
            }

            public List<AttentionsDTO> getAttentions() {
                return attentions;
            }

            public void setAttentions(List<AttentionsDTO> attentions) {
                this.attentions = attentions;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<LinkInfosDTO> getLinkInfos() {
                return linkInfos;
            }

            public void setLinkInfos(List<LinkInfosDTO> linkInfos) {
                this.linkInfos = linkInfos;
            }

            public static class AttentionsDTO {

                private String display_text;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }
            }

            public static class LinkInfosDTO {

                private String display_text;
                private String link_url;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }

                public String getLink_url() {
                    return link_url;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }
            }
        }

        /**
         * The only entry with the extra note fields, and the type reused for
         * communication_exception. Here desc is public, while the other entries keep it private,
         * so it can be read through the getter or directly.
         */
        public static class AddSandFailedDTO {

            private String title;
            private String image;
            private String desc_title;
            private List<AttentionsDTO> attentions;
            public String desc;
            private List<LinkInfosDTO> linkInfos;
            /**
             * The key note_desc fills noteDesc, and note_linkInfos fills noteLinkInfos, a list of
             * the same LinkInfosDTO type as linkInfos.
             */
            @SerializedName("note_desc")
            public String noteDesc;
            @SerializedName("note_linkInfos")
            public List<LinkInfosDTO> noteLinkInfos;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getDesc_title() {
                return desc_title;
            }

            public void setDesc_title(String desc_title) {
                this.desc_title = desc_title;
            }

            public List<AttentionsDTO> getAttentions() {
                return attentions;
            }

            public void setAttentions(List<AttentionsDTO> attentions) {
                this.attentions = attentions;
            }

            /**
             * Reads the same public desc field that callers can also reach directly.
             */
            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<LinkInfosDTO> getLinkInfos() {
                return linkInfos;
            }

            public void setLinkInfos(List<LinkInfosDTO> linkInfos) {
                this.linkInfos = linkInfos;
            }

            /**
             * Declared inside each entry, so AddSandFailedDTO.AttentionsDTO is a different class
             * from CleanupFailedDTO.AttentionsDTO despite having identical fields.
             */
            public static class AttentionsDTO {

                private String display_text;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }
            }

            public static class LinkInfosDTO {

                private String display_text;
                private String link_url;

                public String getDisplay_text() {
                    return display_text;
                }

                public void setDisplay_text(String display_text) {
                    this.display_text = display_text;
                }

                public String getLink_url() {
                    return link_url;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }
            }
        }
    }
}
