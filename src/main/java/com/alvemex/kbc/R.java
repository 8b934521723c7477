package com.alvemex.kbc;

public final class R {
    public static final class anim {
        public static final int slide_in_left=0x7f040000;
        public static final int slide_out_left=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int default_large=0x7f060007;
        public static final int default_medium=0x7f060008;
        public static final int default_small=0x7f060009;
        public static final int extra_large=0x7f06000a;
        public static final int instruction_details_size=0x7f060006;
        public static final int instruction_text_size=0x7f060003;
        public static final int maximum_score_text_size=0x7f060005;
        public static final int splash_title=0x7f060002;
        public static final int start_text_size=0x7f060004;
    }
    public static final class drawable {
        public static final int audience_vote=0x7f020000;
        public static final int background_gradient=0x7f020001;
        public static final int background_selector=0x7f020002;
        public static final int bar=0x7f020003;
        public static final int border=0x7f020004;
        public static final int button=0x7f020005;
        public static final int button_focus=0x7f020006;
        public static final int button_press=0x7f020007;
        public static final int button_unfocused=0x7f020008;
        public static final int call_relative=0x7f020009;
        public static final int choice=0x7f02000a;
        public static final int custom_bg_edit_text=0x7f02000b;
        public static final int fifty_fifty=0x7f02000c;
        public static final int flip_question=0x7f02000d;
        public static final int footer=0x7f02000e;
        public static final int header_gradient=0x7f02000f;
        public static final int header_transparent=0x7f020010;
        public static final int help=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int item_background=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int next=0x7f020016;
        public static final int option_right=0x7f020017;
        public static final int option_true=0x7f020018;
        public static final int option_wrong=0x7f020019;
        public static final int rounded=0x7f02001a;
        public static final int score=0x7f02001b;
        public static final int splash=0x7f02001c;
        public static final int stage=0x7f02001d;
        public static final int stop=0x7f02001e;
        public static final int tab_border=0x7f02001f;
        public static final int threeclor_gradient=0x7f020020;
        public static final int twocolor_gradient=0x7f020021;
        public static final int user=0x7f020022;
    }
    public static final class id {
        public static final int aBar1=0x7f0a0006;
        public static final int aBar2=0x7f0a0005;
        public static final int aPercent=0x7f0a0003;
        public static final int action_settings=0x7f0a0058;
        public static final int ansA=0x7f0a0031;
        public static final int ansB=0x7f0a0034;
        public static final int ansC=0x7f0a0037;
        public static final int ansD=0x7f0a003a;
        public static final int audienceVoteText=0x7f0a002b;
        public static final int bBar1=0x7f0a000c;
        public static final int bBar2=0x7f0a000b;
        public static final int bPercent=0x7f0a0009;
        public static final int cBar1=0x7f0a0012;
        public static final int cBar2=0x7f0a0011;
        public static final int cPercent=0x7f0a000f;
        public static final int dBar1=0x7f0a0018;
        public static final int dBar2=0x7f0a0017;
        public static final int dPercent=0x7f0a0015;
        public static final int fiftyTextView=0x7f0a0022;
        public static final int gaText=0x7f0a0036;
        public static final int ghaText=0x7f0a0039;
        public static final int help=0x7f0a0045;
        public static final int help1=0x7f0a0020;
        public static final int help2=0x7f0a0023;
        public static final int help3=0x7f0a0026;
        public static final int help4=0x7f0a0029;
        public static final int helpLayout=0x7f0a0044;
        public static final int helpLineLayout=0x7f0a001f;
        public static final int highScore=0x7f0a004c;
        public static final int highScoreTextView=0x7f0a0050;
        public static final int imageView1=0x7f0a0021;
        public static final int imageView2=0x7f0a0046;
        public static final int imageView3=0x7f0a0048;
        public static final int imageView5=0x7f0a0024;
        public static final int imageView6=0x7f0a0027;
        public static final int imageView7=0x7f0a002a;
        public static final int instruction=0x7f0a0049;
        public static final int instructionText=0x7f0a004a;
        public static final int instructionTextView=0x7f0a004d;
        public static final int kaText=0x7f0a0030;
        public static final int khaText=0x7f0a0033;
        public static final int levelNumber=0x7f0a0051;
        public static final int levelTextView=0x7f0a0042;
        public static final int listView1=0x7f0a0043;
        public static final int money=0x7f0a0052;
        public static final int name=0x7f0a0053;
        public static final int nameField=0x7f0a0055;
        public static final int newQuestionText=0x7f0a0025;
        public static final int next=0x7f0a003d;
        public static final int nextQuestionTextView=0x7f0a003e;
        public static final int nextTextView=0x7f0a004b;
        public static final int okButton=0x7f0a001b;
        public static final int okText=0x7f0a0057;
        public static final int optionA=0x7f0a002f;
        public static final int optionB=0x7f0a0032;
        public static final int optionC=0x7f0a0035;
        public static final int optionD=0x7f0a0038;
        public static final int phoneText=0x7f0a0028;
        public static final int play=0x7f0a004e;
        public static final int playButton=0x7f0a0040;
        public static final int prosnoText=0x7f0a002d;
        public static final int question=0x7f0a002e;
        public static final int questionPanel=0x7f0a002c;
        public static final int resultPanel=0x7f0a003b;
        public static final int score=0x7f0a0054;
        public static final int scoreField=0x7f0a001e;
        public static final int splashBar=0x7f0a0000;
        public static final int startPlay=0x7f0a003f;
        public static final int startText=0x7f0a0041;
        public static final int startTextView=0x7f0a004f;
        public static final int stop=0x7f0a0047;
        public static final int submit=0x7f0a0056;
        public static final int textView1=0x7f0a0001;
        public static final int textView10=0x7f0a0010;
        public static final int textView11=0x7f0a0013;
        public static final int textView12=0x7f0a0014;
        public static final int textView13=0x7f0a0016;
        public static final int textView14=0x7f0a0019;
        public static final int textView15=0x7f0a001a;
        public static final int textView2=0x7f0a001c;
        public static final int textView3=0x7f0a0008;
        public static final int textView4=0x7f0a0004;
        public static final int textView5=0x7f0a0002;
        public static final int textView6=0x7f0a0007;
        public static final int textView7=0x7f0a000a;
        public static final int textView8=0x7f0a000d;
        public static final int textView9=0x7f0a000e;
        public static final int timerLayout=0x7f0a001d;
        public static final int won=0x7f0a003c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int custom_dialog=0x7f030001;
        public static final int game_activity=0x7f030002;
        public static final int high_score=0x7f030003;
        public static final int instruction=0x7f030004;
        public static final int option=0x7f030005;
        public static final int row=0x7f030006;
        public static final int score_row=0x7f030007;
        public static final int set_score=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int before=0x7f050000;
        public static final int correct=0x7f050001;
        public static final int correct2=0x7f050002;
        public static final int endtime=0x7f050003;
        public static final int help=0x7f050004;
        public static final int music=0x7f050005;
        public static final int time=0x7f050006;
        public static final int wrong=0x7f050007;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
