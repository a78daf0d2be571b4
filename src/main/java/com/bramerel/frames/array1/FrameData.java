/*
 * Holds app-wide static settings and fixed geometry for ten landscape frame drawables, with
 * polygon outlines and a pair of offset points for each frame. The two getters map a frame
 * drawable ID to its row with a switch. Any ID not listed falls back to the first frame, so the
 * index never leaves the tables. Row order must match across frameLandDrawables, framePolygons and
 * frameOffsets: row i of each table belongs to frame_land_(i+1).
 */
package com.bramerel.frames.array1;

import android.app.Application;

import com.dual.allahphotoframes.R;

/**
 * Although this extends Application, every table except frameOffsets is static, so that data is
 * shared process-wide and is read without an instance.
 */
public class FrameData extends Application {
	public static int thumbnailSize = 20;
	public static String savePath = "";
	public static int selectedFrame = 0;
	public static int[] frameHints = {R.drawable.text_dialog_3, R.drawable.dummy_trans};
	/**
	 * Ten frames are listed. Adding a frame means adding a row at the same position in
	 * framePolygons and frameOffsets, plus a case in both getters.
	 */
	public static final int frameLandDrawables[] ={
		R.drawable.frame_land_1,
		R.drawable.frame_land_2,
		R.drawable.frame_land_3,
		R.drawable.frame_land_4,
		R.drawable.frame_land_5,
		R.drawable.frame_land_6,
		R.drawable.frame_land_7,
		R.drawable.frame_land_8,
		R.drawable.frame_land_9,
		R.drawable.frame_land_10

	};
	/**
	 * Indexed as [frame][polygon][point][x or y]. Each frame has two polygons of five points, and
	 * the fifth point repeats the first so the outline closes; for example, frame 1's first
	 * polygon starts and ends at (18,119). All coordinates lie within x 0–800 and y 0–480.
	 */
	public final static float [][][][] framePolygons={
		{
			{{18,119},{246,97},{272,366},{46,385},{18,119}},
			{{570,100},{789,147},{726,410},{513,360},{570,100}}
		},
		{
			{{0,0},{329,0},{318,415},{0,412},{0,0}},
			{{467,92},{460,480},{800,480},{800,91},{467,92}}
		},
		{
			{{0,164},{229,148},{261,470},{0,480},{0,164}},
			{{468,150},{800,175},{800,480},{523,480},{468,150}}
		},
		{
			{{0,80},{245,67},{323,480},{0,480},{0,80}},
			{{501,0},{580,450},{800,439},{800,0},{501,0}}
		},
		{
			{{26,25},{257,27},{257,345},{23,345},{26,25}},
			{{552,148},{777,147},{777,462},{552,462},{552,148}}
		},
		{
			{{0,0},{322,0},{307,373},{0,373},{0,0}},
			{{506,48},{504,460},{800,463},{800,80},{506,48}}
		},
		{
			{{0,0},{185,0},{197,330},{0,330},{0,0}},
			{{513,115},{503,480},{800,480},{800,117},{513,115}}
		},
		{
			{{22,31},{248,36},{244,318},{17,322},{22,31}},
			{{242,283},{482,280},{483,466},{238,460},{242,283}}
		},
		{
			{{0,0},{286,0},{300,400},{0,400},{0,0}},
			{{600,0},{485,441},{800,451},{800,15},{600,0}}
		},
		{
			{{0,0},{350,0},{357,375},{0,375},{0,0}},
			{{480,160},{480,480},{800,480},{800,121},{480,160}}
		}
	};
	/**
	 * Returns the stored array itself rather than a copy, so a caller that writes into it changes
	 * the data for every later call. An unknown ID, such as 0, gets frame 1's polygons.
	 */
	public static float[][][] getFramePolygons(int drawableId){
	    float[][][] polygons;
		  switch(drawableId){
       
        case R.drawable.frame_land_1:
      	  polygons = framePolygons[0];
      	  break;
        case R.drawable.frame_land_2:
      	  polygons = framePolygons[1];
      	  break;
        case R.drawable.frame_land_3:
        	polygons = framePolygons[2];
        	break;    
        case R.drawable.frame_land_4:
        	polygons = framePolygons[3];
        	break;      
        case R.drawable.frame_land_5:
        	polygons = framePolygons[4];
        	break;              
        case R.drawable.frame_land_6:
        	polygons = framePolygons[5];
        	break;  
        case R.drawable.frame_land_7:
        	polygons = framePolygons[6];
        	break;               
        case R.drawable.frame_land_8:
        	polygons = framePolygons[7];
        	break;
        case R.drawable.frame_land_9:
        	polygons = framePolygons[8];
        	break;  
        case R.drawable.frame_land_10:
        	polygons = framePolygons[9];
        	break;
        default:
        	polygons = framePolygons[0];
                } 
		  return polygons;
	}
	/**
	 * Uses the same row order as framePolygons, with two [x, y] points per frame, matching the two
	 * polygons in count. Unlike the other tables this is an instance field, so it is reachable
	 * only through an instance of this class.
	 */
	public final float[][][] frameOffsets ={
		{ //land_1
			{144,229},{648,251}
		},
		{ //land_2
			{100,150},{667,356}
		},
		{ //land_3
			{110,318},{675,317}
		},
		{ //land_4
			{83,294},{715,170}
		},
		{ //land_5
			{129,175},{664,312}
		},
		{ //land_6
			{136,173},{670,263}
		},
		{ //land_7
			{52,165},{686,318}
		},
		{ //land_8
			{130,175},{365,380}
		},
		{ //land_9
			{112,223},{670,241}
		},
		{ //land_10
			{153,148},{668,343}
		}
	};
		/**
		 * Uses the same switch and first-frame fallback as getFramePolygons; for example,
		 * frame_land_8 gives {{130,175},{365,380}}. The returned rows are the live arrays, not
		 * copies.
		 */
		public final float[][] getFrameOffsets(int drawableId){
		  float[][] offsets;
		  switch(drawableId){
        
        case R.drawable.frame_land_1:
      	  offsets = frameOffsets[0];
      	  break;
        case R.drawable.frame_land_2:
      	  offsets = frameOffsets[1];
      	  break;
        case R.drawable.frame_land_3:
        	offsets = frameOffsets[2];
        	break;    
     
        case R.drawable.frame_land_4:
        	offsets = frameOffsets[3];
        	break;      
        case R.drawable.frame_land_5:
        	offsets = frameOffsets[4];
        	break;              
        case R.drawable.frame_land_6:
        	offsets = frameOffsets[5];
        	break;  
        case R.drawable.frame_land_7:
        	offsets = frameOffsets[6];
        	break;               
        case R.drawable.frame_land_8:
        	offsets = frameOffsets[7];
        	break;
        case R.drawable.frame_land_9:
        	offsets = frameOffsets[8];
        	break;  
        case R.drawable.frame_land_10:
        	offsets = frameOffsets[9];
        	break;
        default:
        	offsets = frameOffsets[0];
                }      
		  return offsets;
	}

}
