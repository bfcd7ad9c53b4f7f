/*
 * Holds the numeric codes for each mixed-sport type as int constants on an interface, so callers
 * can use them directly or by implementing it. Each value is a small hexadecimal code from 0x01 to
 * 0xA5, so every code fits in one unsigned byte. The declarations are not in numeric order, and
 * some gaps and jumps appear, so look a code up by its value rather than by its position in the
 * list. The breathing code 0x01 is marked deprecated and disabled.
 */
package ce.com.cenewbluesdk.entity.k6;

/**
 * 混合运动类型
 */

public interface K6_MixSportType {

	/**
	 * 深呼吸 禁用
	 */
	@Deprecated
	final int MIX_SPORT_BREATHE = 0x01;

	/**
	 * Cycling has two codes: 0x02 here, and 0x03 on the next line for the indoor variant. Fields
	 * of an interface are implicitly public static final, so the explicit final changes nothing.
	 */
	final int MIX_SPORT_CYCLING = 0x02;
	final int MIX_SPORT_CYCLING_INDOOR = 0x03;

	/**
	 * 跑步机
	 */
	final int MIX_SPORT_RUNNING_MACHINE = 0x04;
	/**
	 * Running is 0x05, a separate code from the running-machine code 0x04 just above.
	 */
	final int MIX_SPORT_RUN = 0x05;

	/**
	 * 游泳
	 */
	final int MIX_SPORT_SWIM = 0x06;

	/**
	 * 散步
	 */
	final int MIX_SPORT_WALK = 0x07;

	/**
	 * 力量训练
	 */
	final int MIX_SPORT_WEIGHT = 0x08;

	/** 瑜伽 */
	final int MIX_SPORT_YOGA = 0x09;

	/**
	 * 羽毛球
	 */
	final int MIX_SPORT_BADMINTON = 0x0A;

	/**
	 * 运动
	 */
	final int MIX_SPORT_FREE_EXERCISE = 0x0D;

	/**
	 * 篮球
	 */
	final int MIX_SPORT_BASKETBALL = 0x0B;

	/**
	 * 跳绳
	 */
	final int MIX_SPORT_SKIP = 0x0C;

	/**
	 * 足球
	 */
	final int MIX_SPORT_FOOTBALL = 0x0E;

	/**
	 * 室内攀岩
	 */
	final int MIX_SPORT_CLIMBING = 0x0F;

	/**
	 * 乒乓球
	 */
	final int MIX_SPORT_PINGPONG = 0x10;

	/**
	 * 保龄球
	 */
	final int MIX_SPORT_BOWLING = 0x11;

	/**
	 * 开放水域
	 */
	final int MIX_SPORT_OPENWATER = 0x12;

	/**
	 * 舞蹈
	 */
	final int MIX_SPORT_DANCE = 0x13;

	/**
	 * 哑铃
	 */
	final int MIX_SPORT_DUMBBELL = 0x14;

	/**
	 * 呼啦圈
	 */
	final int MIX_SPORT_HULAHOOP = 0x15;

	/**
	 * 踏步机
	 */
	final int MIX_SPORT_STAIRSOVEMENT = 0x16;

	/**
	 * TREADMILLS is 0x17, a distinct value from RUNNING_MACHINE 0x04, so the two codes cannot be
	 * swapped.
	 */
	final int MIX_SPORT_TREADMILLS = 0x17;

	/*
	 * 铁人三项
	 *
	 * */
	final int MIX_SPORT_TRIATHLON = 0x18;

	/*仰卧起坐*/
	final int MIX_SPORT_SITUP = 0x19;

	/*滑雪*/
	final int MIX_SPORT_SKI = 0x1A;

	/*台球*/
	final int MIX_SPORT_BILLIARDS = 0x1B;

	/**
	 * 0x1C follows billiards 0x1B, and the next code, 0x1D, closes the first unbroken block 0x01
	 * through 0x1D. In that block 0x0D is declared before 0x0B and 0x0C.
	 */
	final int MIX_SPORT_ELLIPTICALMACHINE = 0x1C;

	/*越野赛车*/
	final int MIX_SPORT_CROSSCOUNTRYRACE = 0x1D;

	/*划船机*/
	final int MIX_SPORT_ROWINGMACHINE = 0x29;

	/*室内攀岩*/
	final int MIX_SPORT_ROCKCLIMBING = 0x2B;


	/**
	 * 0x2A is declared after 0x2B, one example of values not appearing in numeric order.
	 */
	final int MIX_SPORT_SPINNING = 0x2A;

	/*散步*/
	final int MIX_SPORT_WALKINGONFOOT = 0x2C;

	/**
	 * PARKOUR's 0x2D sits between walking-on-foot 0x2C and skating 0x2E.
	 */
	final int MIX_SPORT_PARKOUR = 0x2D;

	/*轮滑*/
	final int MIX_SPORT_SKATE = 0x2E;

	/*自由搏击*/
	final int MIX_SPORT_FREECOMBAT = 0x44;

	/*空手道*/
	final int MIX_SPORT_KARATE = 0x43;

	/*跆拳道*/
	final int MIX_SPORT_TAEKWONDO = 0x42;

	/*拳击*/
	final int MIX_SPORT_BOXING = 0x40;

	/*摔角*/
	final int MIX_SPORT_WRESTLING = 0x41;

	/*健身操*/
	final int MIX_SPORT_AEROBICS = 0x1E;

	/*普拉提*/
	final int MIX_SPORT_PILATES = 0x1F;

	/*击剑*/
	final int MIX_SPORT_FENCING = 0x45;

	/*剑道*/
	final int MIX_SPORT_SWORDSMANSHIP = 0x46;

	/*柔道*/
	final int MIX_SPORT_JUJITSU = 0x48;

	/**
	 * Archery is 0x47 but is declared after jujitsu 0x48. The combat codes above fill 0x40 through
	 * 0x48 in mixed order.
	 */
	final int MIX_SPORT_ARCHERY = 0x47;

	/* 棒球*/
	final int MIX_SPORT_BASEBALL = 0x24;

	/*板球*/
	final int MIX_SPORT_CRICKET = 0x25;

	/*高尔夫*/
	final int MIX_SPORT_GOLF = 0x26;

	/*曲棍球*/
	final int MIX_SPORT_HOCKEY = 0x27;

	/**
	 * Volleyball 0x28 ends the ball-sport run 0x24 through 0x28 declared just above.
	 */
	final int MIX_SPORT_VOLLEYBALL = 0x28;

	/**
	 * 0x21 here and 0x20 below are declared in reverse order. Together with 0x1E, 0x1F, 0x22 and
	 * 0x23 they fill 0x1E through 0x23.
	 */
	final int MIX_SPORT_ROTATE = 0x21;

	/*踢毽子*/
	final int MIX_SPORT_SHUTTLECOCKKICKING = 0x20;

	/* 散步机*/
	final int MIX_SPORT_WALKINGMACHINE = 0x22;

	final int MIX_SPORT_BOATING = 0x23;

	/**
	 * Kitesurfing 0x4F and surfing 0x4E are declared among the 0x2F to 0x3F codes, far from their
	 * numeric neighbours.
	 */
	final int MIX_SPORT_KITESURFING = 0x4F;

	final int MIX_SPORT_OBSTACLERACE = 0x2F;

	final int MIX_SPORT_RIDING = 0x30;

	final int MIX_SPORT_SURFING = 0x4E;

	final int MIX_SPORT_CROSSCOUNTRY = 0x31;

	final int MIX_SPORT_GOFISHING = 0x32;

	final int MIX_SPORT_ARTISTICGYMNASTICS = 0x33;

	final int MIX_SPORT_STRETCHING = 0x34;

	final int MIX_SPORT_STRENGTHTRAINING = 0x35;

	final int MIX_SPORT_BALANCETRAINING = 0x36;

	final int MIX_SPORT_LATIN_DANCE = 0x37;

	final int MIX_SPORT_STEELTUBE_DANCE = 0x38;

	final int MIX_SPORT_BELLY_DANCE = 0x39;

	final int MIX_SPORT_JAZZ = 0x3A;

	final int MIX_SPORT_HIPHOP_DANCE = 0x3B;

	final int MIX_SPORT_SOCIAL_DANCE = 0x3C;

	final int MIX_SPORT_BALLET = 0x3D;

	final int MIX_SPORT_MODERN_DANCE = 0x3E;

	final int MIX_SPORT_OTHER_DANCES = 0x3F;

	/**
	 * Shot put 0x49 follows the combat codes that end at 0x48.
	 */
	final int MIX_SPORT_SHOTPUT = 0x49;

	/**
	 * The codes jump from 0x49 to 0x92 here. 0x92 through 0xA5 then run in order, and 0x83 to 0x89
	 * follow after them.
	 */
	final int MIX_SPORT_HIGH_JUMP = 0x92;

	final int MIX_SPORT_HAMMER = 0x93;

	final int MIX_SPORT_LEG_PRESS = 0x94;

	final int MIX_SPORT_OFF_ROAD_BIKE = 0x95;

	final int MIX_SPORT_ROWING = 0x96;

	final int MIX_SPORT_CROSSFIT = 0x97;

	final int MIX_SPORT_WATER_BIKE = 0x98;

	final int MIX_SPORT_KAYAK = 0x99;

	final int MIX_SPORT_CROQUET = 0x9a;

	final int MIX_SPORT_FLOOR_BALL = 0x9b;

	final int MIX_SPORT_JAI_BALL = 0x9c;

	final int MIX_SPORT_TENNIS_DOUBLES = 0x9d;

	final int MIX_SPORT_BACK_TRAINING = 0x9e;

	final int MIX_SPORT_WATER_VOLLEYBALL = 0x9f;

	final int MIX_SPORT_WATER_SKIING = 0xa0;

	/**
	 * HIIT is 0xA1, decimal 161. Codes above 0x7F still fit one unsigned byte, but cast to a Java
	 * byte 0xA1 becomes -95.
	 */
	final int MIX_SPORT_HIIT = 0xa1;

	final int MIX_SPORT_BODY_COMBAT = 0xa2;

	final int MIX_SPORT_BODY_BALANCE = 0xa3;

	final int MIX_SPORT_TRX = 0xa4;

	final int MIX_SPORT_TAE_BO = 0xa5;

	final int MIX_SPORT_SOFTBALL = 0x86;

	final int MIX_SPORT_SQUASH = 0x87;

	final int MIX_SPORT_SAILBOAT = 0x88;

	final int MIX_SPORT_PULL_UP = 0x89;

	/**
	 * Tennis 0x83 is a different code from tennis doubles 0x9D.
	 */
	final int MIX_SPORT_TENNIS = 0x83;

	final int MIX_SPORT_RUGBY = 0x4A;

	final int MIX_SPORT_TOSSABALL = 0x4B;

	final int MIX_SPORT_ICEHOCKEY = 0x4C;

	final int MIX_SPORT_WATERPOLO = 0x4D;

	/**
	 * SKIING 0x50 is distinct from SKI 0x1A and ALPINESKIING 0x52.
	 */
	final int MIX_SPORT_SKIING = 0x50;

	final int MIX_SPORT_SNOWBOARDING = 0x51;

	/*滑雪*/
	final int MIX_SPORT_ALPINESKIING = 0x52;

	final int MIX_SPORT_NORDICSKIING = 0x53;

	final int MIX_SPORT_BATTLINGROPE = 0x54;

	final int MIX_SPORT_SKIORIENTSERLNG = 0x55;

	final int MIX_SPORT_BIATHLON = 0x56;

	final int MIX_SPORT_INDOORROLLERSKATING = 0x57;

	final int MIX_SPORT_OUTDOORSKATING = 0x58;

	final int MIX_SPORT_CURLING = 0x59;

	final int MIX_SPORT_SNOWMOBILE = 0x5A;

	final int MIX_SPORT_SLED = 0x5B;

	final int MIX_SPORT_FRISBEE = 0x5C;

	final int MIX_SPORT_DARTS = 0x5D;

	final int MIX_SPORT_TUGOFWAR = 0x5F;

	final int MIX_SPORT_SWING = 0x60;

	final int MIX_SPORT_SHUFFLEBOARD = 0x62;

	final int MIX_SPORT_DISCUS = 0x90;

	/**
	 * Discus 0x90 and race riding 0x91 fill the two codes just below high jump 0x92.
	 */
	final int MIX_SPORT_RACE_RIDING = 0x91;

	/**
	 * 电竞
	 */
	final int MIX_SPORT_ELECTRONICSPORTS = 0x61;

	/**
	 * 桌上足球
	 */
	final int MIX_SPORT_TABLEFOOTBALL = 0x63;

	/**
	 * 蹦极
	 */
	final int MIX_SPORT_BUNGEEJUMPING = 0x65;

	/**
	 * 跳伞
	 */
	final int MIX_SPORT_PARACHUTE = 0x64;

	/**
	 * 孕前瑜伽
	 */
	final int MIX_SPORT_PRENATALYOGA = 0x66;

	/**
	 * 阴瑜伽
	 */
	final int MIX_SPORT_YINYOGA = 0x67;

	/**
	 * 围棋
	 */
	final int MIX_SPORT_GO = 0x69;

	/**
	 * 象棋
	 */
	final int MIX_SPORT_CHESS = 0x68;

	/**
	 * Draughts 0x6A and bridge 0x6B follow chess 0x68 and go 0x69, which are declared in reverse
	 * order.
	 */
	final int MIX_SPORT_DRAUGHTS = 0x6A;

	final int MIX_SPORT_BRIDGE = 0x6B;

	/**
	 * 组合动作
	 */
	final int MIX_SPORT_COMPOSITEMOTION = 0x6C;

	/**
	 * 开车
	 */
	final int MIX_SPORT_DRIVE = 0x6D;

	/**
	 * 交叉训练
	 */
	final int MIX_SPORT_CROSSTRAINING = 0x6E;
	/**
	 * 攀岩机
	 */
	final int MIX_SPORT_CLIMBINGMACHINE = 0x6F;

	/**
	 * 赛车
	 */
	final int MIX_SPORT_RACING = 0x70;

	/**
	 * 标枪
	 */
	final int MIX_SPORT_JAVELIN = 0x71;

	final int MIX_SPORT_SQUAT = 0x72;

	/**
	 * 跳远
	 **/
	final int MIX_SPORT_LONGJUMP = 0x73;

	final int MIX_SPORT_DIVING = 0x74;

	final int MIX_SPORT_DRAGONBOAT = 0x75;

	/**
	 * 民族舞蹈
	 */
	final int MIX_SPORT_FOLKDANCE = 0x76;

	/**
	 * 自由式
	 */
	final int MIX_SPORT_FREESTYLE = 0x77;

	/**
	 * 乐力大动员
	 **/
	final int MIX_SPORT_MUSICALDANCE = 0x78;

	/**
	 * 广场舞
	 **/
	final int MIX_SPORT_SQUAREDANCING = 0x79;

	/**
	 * 太极
	 */
	final int MIX_SPORT_TAICHI = 0x7A;

	/**
	 * 泰式拳击
	 */
	final int MIX_SPORT_THAIBOXING = 0x7B;


	/**
	 * 水中芭蕾
	 */
	final int MIX_SPORT_WATERBALLET = 0x7C;

	/**
	 * 尊巴
	 */
	final int MIX_SPORT_ZUMBA = 0x7D;

	/**
	 * 0x7E and 0x7F end the run 0x60 through 0x7F, which is complete but declared partly out of
	 * order.
	 */
	final int MIX_SPORT_OUTDOOR = 0x7E;

	final int MIX_SPORT_MARATHON = 0x7F;

	final int MIX_SPORT_ROLLER_SKATING = 0x81;

	/**
	 * Indoor walk 0x80 is declared after roller skating 0x81.
	 */
	final int MIX_SPORT_INDOOR_WALK = 0x80;

	final int MIX_SPORT_HANDBALL = 0x82;

	final int MIX_SPORT_MARTIAL_ARTS = 0x85;

	final int MIX_SPORT_BODY_EXERCISE = 0x84;
	/**
	 * 0x84 through 0x8F are spread over these last lines in no numeric order.
	 */
	final int MIX_SPORT_PLANK = 0x8F;
	final int MIX_SPORT_SCOOTER = 0x8E;

	final int MIX_SPORT_PUSH_UPS = 0x8D;
	final int MIX_SPORT_DISCO = 0x8B;
	final int MIX_SPORT_TRAMPOLINE = 0x8A;

	final int MIX_SPORT_TAP_DANCE = 0x8C;
	/**
	 * FLYAKITE is declared last, but its value 0x5E falls between darts 0x5D and tug of war 0x5F.
	 */
	final int MIX_SPORT_FLYAKITE = 0x5E;

}
