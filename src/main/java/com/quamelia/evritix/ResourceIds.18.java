package com.quamelia.evritix;

// Resource ID tables for custom view attributes (styleable) and XML resource references (xml).
public final class ResourceIds {

  /**
   * These are IDs for XML resources, used where a resource reference is expected, not indices.
   */
  public static final class xml {
    public static int file_paths = 2132213760;

    public static int locales_config = 2132213762;

    public static int network_security_config = 2132213763;

    private xml() {}
  }

  /**
   * Each int[] lists attribute IDs in ascending order, and each Name_attr int is the position of
   * that attribute within its array, not an ID, so it is read by index from the obtained
   * attributes.
   */
  public static final class styleable {
    public static int[] BarFilterButton = {2130968914};

    public static int BarFilterButton_compactMode = 0;

    /**
     * Framework IDs sort before app IDs here, so textSize is index 0 and fontFamily index 1 even
     * though neither comes first by name.
     */
    public static int[] CustomUserProfileIconRoundView = {
      16842901, 16843692, 2130968710, 2130968813
    };

    public static int CustomUserProfileIconRoundView_android_fontFamily = 1;

    public static int CustomUserProfileIconRoundView_android_textSize = 0;

    public static int CustomUserProfileIconRoundView_borderSize = 2;

    public static int CustomUserProfileIconRoundView_circleSize = 3;

    public static int[] FilterableContentView = {2130968912};

    public static int FilterableContentView_columns = 0;

    public static int[] HPECameraView = {2130969721, 2130969727, 2130970016};

    public static int HPECameraView_shouldTrim = 0;

    public static int HPECameraView_showOverlay = 1;

    public static int HPECameraView_useThinLine = 2;

    public static int[] IndicatorDotsView = {
      2130968955,
      2130969015,
      2130969016,
      2130969629
    };

    public static int IndicatorDotsView_count = 0;

    public static int IndicatorDotsView_dotInterval = 1;

    public static int IndicatorDotsView_dotSize = 2;

    public static int IndicatorDotsView_position = 3;

    public static int[] InputCodeEditText = {
      2130968662,
      2130968771,
      2130968774
    };

    public static int InputCodeEditText_backgroundDrawable = 0;

    public static int InputCodeEditText_cellBottomPadding = 1;

    public static int InputCodeEditText_characterSpacing = 2;

    /**
     * Adding or removing an attribute shifts the indices after it, so the array and the index
     * constants must change together.
     */
    public static int[] MachineSelectionButton = {
      16842901, 16843033, 16843087, 2130969198
    };

    public static int MachineSelectionButton_android_src = 1;

    public static int MachineSelectionButton_android_text = 2;

    public static int MachineSelectionButton_android_textSize = 0;

    public static int MachineSelectionButton_iconSize = 3;

    public static int[] MaxIndicatorView = {2130969447};

    public static int MaxIndicatorView_maxBurnRate = 0;

    public static int[] NeedleView = {2130968734};

    public static int NeedleView_burnRate = 0;

    public static int[] SpinningRectangleView = {
      2130968711,
      2130968850,
      2130968949,
      2130969104,
      2130969272,
      2130969695
    };

    public static int SpinningRectangleView_borderWidth = 0;

    public static int SpinningRectangleView_color = 1;

    public static int SpinningRectangleView_cornerRadius = 2;

    public static int SpinningRectangleView_fadeColor = 3;

    public static int SpinningRectangleView_lapDuration = 4;

    public static int SpinningRectangleView_searching = 5;

    /**
     * An empty array means no attributes can be read for this view, so no index constants exist
     * for it.
     */
    public static int[] TachOuterRing = new int[0];

    public static int[] TachView = {
      2130969856,
      2130969857,
      2130969858
    };

    public static int TachView_targetBurnRateColor = 0;

    public static int TachView_targetBurnRateMax = 1;

    public static int TachView_targetBurnRateMin = 2;

    /**
     * Indices follow numeric ID order, not name order: name is 0 and fillAlpha is 5 because of
     * their IDs.
     */
    public static int[] VectorShape = {
      16842755,
      16843778,
      16843779,
      16843780,
      16843781,
      16843980
    };

    public static int VectorShape_android_fillAlpha = 5;

    public static int VectorShape_android_fillColor = 3;

    public static int VectorShape_android_name = 0;

    public static int VectorShape_android_pathData = 4;

    public static int VectorShape_android_viewportHeight = 2;

    public static int VectorShape_android_viewportWidth = 1;

    public static int[] VoiceAssistantView = {2130969005};

    public static int VoiceAssistantView_disabled = 0;

    public static int[] WaveView = new int[0];

    private styleable() {}
  }
}
